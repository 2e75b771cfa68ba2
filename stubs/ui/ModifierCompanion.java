// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under a one-word-package name.
package ui;

public class ModifierCompanion extends app.ui.EmptyModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
