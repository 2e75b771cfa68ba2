package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The palette of the shared widgets (app.core.ComponentsKt), as packed Compose Color values: a dark theme, light
 * text on dark surfaces.
 */
public final class AppColors {
    public static final long primary = ColorKt.Color(0xFFF4F4F6);
    public static final long onPrimary = ColorKt.Color(0xFF121216);
    public static final long accent = ColorKt.Color(0xFFE5393B);
    public static final long highlight = ColorKt.Color(0xFFFFB020);
    public static final long surface = ColorKt.Color(0xFF1E1F26);
    public static final long outline = ColorKt.Color(0xFF3A3C47);
    public static final long textMuted = ColorKt.Color(0xFF9A9CA8);
    public static final long background = ColorKt.Color(0xFF121216);
    public static final long error = ColorKt.Color(0xFFFF6B6B);
    public static final long textTertiary = ColorKt.Color(0xFF6C6E7A);
    // The names the screens use for the same colours.
    public static final long textPrimary = primary;
    public static final long textSecondary = textMuted;
    public static final long secondaryText = textMuted;
    public static final long muted = textMuted;
    public static final long cardBackground = surface;
    public static final long cardBorder = outline;
    public static final long border = outline;

    private AppColors() {
    }
}
