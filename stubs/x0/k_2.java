// Stand-in for the ComposeUiNode.Companion holder under its R8 name (e = the companion object).
package x0;

public final class k_2 {
    public static final Object e = androidx.compose.ui.node.ComposeUiNode.Companion;

    private k_2() {
    }
}
