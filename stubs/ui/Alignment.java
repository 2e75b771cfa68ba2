// Stand-in for androidx.compose.ui.Alignment.Companion under a one-word-package name.
package ui;

public final class Alignment {
    public static final app.ui.HorizontalAlignment CenterHorizontally = app.ui.Alignments.centerHorizontally;

    private Alignment() {
    }
}
