// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's members under their R8 name.
package x0;

import androidx.compose.ui.node.ComposeUiNode;

public final class j_2 {
    /** Constructor. */
    public static final i b = new i(ComposeUiNode.Companion.getConstructor());
    /** SetModifier. */
    public static final h_2 d = new h_2(ComposeUiNode.Companion.getSetModifier());
    /** SetResolvedCompositionLocals. */
    public static final h_2 e = new h_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** SetMeasurePolicy. */
    public static final h_2 f = new h_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** SetCompositeKeyHash. */
    public static final h_2 g = new h_2(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private j_2() {
    }
}
