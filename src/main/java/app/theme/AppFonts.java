package app.theme;

import androidx.compose.ui.text.font.FontFamily;

/**
 * The fonts of the shared widgets. The app bundles no font files, so the display face is the platform sans serif and
 * the code face (the TV pairing code) the platform monospace.
 */
public final class AppFonts {
    public static final K0.s_2 display = new K0.s_2(FontFamily.Companion.getSansSerif());
    public static final app.font.FontFamily codeFont = new app.font.FontFamily(FontFamily.Companion.getMonospace());

    private AppFonts() {
    }
}
