// Stand-in for androidx.compose.ui.node.ComposeUiNode's Companion field under its R8 name (e = Companion).
package x0;

public final class k_2 {
    public static final Object e = androidx.compose.ui.node.ComposeUiNode.Companion;

    private k_2() {
    }
}
