package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

/** The app's dark Material theme, in the colours of app.theme.AppColors. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = AppColors.Accent,
            onPrimary = AppColors.TextPrimary,
            background = AppColors.Background,
            surface = AppColors.Surface,
            onSurface = AppColors.TextPrimary,
            onBackground = AppColors.TextPrimary,
        ),
        content = content,
    )
}
