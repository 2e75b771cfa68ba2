package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The palette of the Kotlin screens as Compose colours: app.theme.AppColors' values, and the few more they use. */
object AppColors {
    val TextPrimary = Color(app.theme.AppColors.primary.toULong())
    val TextSecondary = Color(app.theme.AppColors.textMuted.toULong())
    val Accent = Color(app.theme.AppColors.accent.toULong())
    val Surface = Color(app.theme.AppColors.surface.toULong())
    val Border = Color(app.theme.AppColors.outline.toULong())
    val Card = Color(0xFF17181E)
    val Background = Color(0xFF0E0F13)
    val Danger = Color(0xFFFF6B6B)
    val Success = Color(0xFF4CD37A)
    val BadgeBackground = Color(app.theme.AppColors.surface.toULong())
    val BadgeText = Color(app.theme.AppColors.primary.toULong())
}
