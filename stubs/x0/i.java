// Stand-in for ComposeUiNode.Companion.Constructor (the LayoutNode factory) under its R8 name.
package x0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public class i extends app.node.NodeFactory {
    i(Function0<ComposeUiNode> real) {
        super(real);
    }
}
