// Stand-in for the holder of androidx.compose.ui.node.ComposeUiNode.Companion under its R8 name (e = the companion).
package x0;

import androidx.compose.ui.node.ComposeUiNode;

public final class k_2 {
    public static final ComposeUiNode.Companion e = ComposeUiNode.Companion;

    private k_2() {
    }
}
