package app.ui.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** The app's Material theme: the dark palette of app.theme.AppColors, with light text unless a screen says otherwise. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val text = color(AppColors.primary)
    val scheme = darkColorScheme(
        primary = color(AppColors.accent),
        background = color(AppColors.background),
        onBackground = text,
        surface = color(AppColors.surface),
        surfaceContainer = color(AppColors.surface),
        onSurface = text,
        onSurfaceVariant = color(AppColors.textMuted),
        secondaryContainer = color(AppColors.outline),
    )
    MaterialTheme(colorScheme = scheme) {
        CompositionLocalProvider(LocalContentColor provides text, content = content)
    }
}

/** A Color from the packed value AppColors holds. */
private fun color(packed: Long) = Color(packed.toULong())
