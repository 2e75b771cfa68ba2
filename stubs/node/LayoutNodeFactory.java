// Stand-in for ComposeUiNode.Companion.Constructor (the LayoutNode factory) under a one-word-package name.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public class LayoutNodeFactory extends app.node.NodeFactory {
    LayoutNodeFactory(Function0<ComposeUiNode> real) {
        super(real);
    }
}
