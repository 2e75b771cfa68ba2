// Stand-in for ComposeUiNode.Companion.Constructor (the LayoutNode factory) under its renamed name; hands each call on.
package app.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public class NodeFactory implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> real;

    protected NodeFactory(Function0<ComposeUiNode> real) {
        this.real = real;
    }

    @Override
    public ComposeUiNode invoke() {
        return real.invoke();
    }
}
