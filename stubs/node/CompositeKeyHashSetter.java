// Stand-in for a ComposeUiNode.Companion setter (SetModifier, SetMeasurePolicy, ...) under a one-word-package name.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class CompositeKeyHashSetter extends app.node.NodeSetter {
    CompositeKeyHashSetter(Function2<ComposeUiNode, ?, Unit> real) {
        super(real);
    }
}
