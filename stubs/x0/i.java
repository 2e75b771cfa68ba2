// Stand-in for ComposeUiNode.Companion.Constructor under its R8 name (the app.node.NodeFactory stand-in).
package x0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public class i extends app.node.NodeFactory {
    i(Function0<ComposeUiNode> real) {
        super(real);
    }
}
