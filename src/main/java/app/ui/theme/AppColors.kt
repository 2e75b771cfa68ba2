package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The detail screen's colours, from the placeholder palette of app.theme.AppColors. */
object AppColors {
    val Background = Color(app.theme.AppColors.onPrimary.toULong())
    val BadgeBackground = Color(app.theme.AppColors.surface.toULong())
    val BadgeText = Color(app.theme.AppColors.primary.toULong())
}
