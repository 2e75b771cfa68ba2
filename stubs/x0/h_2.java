// Stand-in for a ComposeUiNode.Companion setter under its R8 name (the app.node.NodeSetter stand-in).
package x0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class h_2 extends app.node.NodeSetter {
    h_2(Function2<ComposeUiNode, ?, Unit> real) {
        super(real);
    }
}
