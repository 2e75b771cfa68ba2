// Stand-in for androidx.compose.ui.unit.TextUnitKt under a one-word-package name (sp); hands each call on.
package units;

public final class TypeKt {
    private TypeKt() {
    }

    public static long sp(int value) {
        return app.util.ComposeUtils.sp(value);
    }
}
