// Stand-in for an R8-merged facade: renderComposable is the app theme (app.ui.theme.ThemeKt.AppTheme) under another name.
package app.compose.util;

public final class ComposableHelpers {
    private ComposableHelpers() {
    }

    /** AppTheme(content). */
    public static void renderComposable(V.a_2 content, app.runtime.Composer composer, int changed) {
        app.ui.theme.ThemeKt.AppTheme(content, composer, changed);
    }
}
