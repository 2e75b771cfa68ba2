// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its renamed name.
package app.node;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodes {
    /**
     * Each field is a new wrapper and never equals the library's own object.
     */
    public static final NodeFactory constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter setMeasurePolicy = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setLocalMap = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new NodeSetter(ComposeUiNode.Companion.getSetModifier());

    private UiNodes() {
    }
}
