// Stand-in for androidx.compose.ui.Modifier.Companion under its one-word-package name (the app.ui.EmptyModifier stand-in).
package ui;

public final class ModifierCompanion extends app.ui.EmptyModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
