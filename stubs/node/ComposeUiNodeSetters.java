// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's members under a one-word-package name.
package node;

/**
 * Wraps Companion's Constructor and four setters at class load, all setters in one
 * CompositeKeyHashSetter type.
 */
public final class ComposeUiNodeSetters {
    public static final LayoutNodeFactory Constructor = new LayoutNodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    public static final CompositeKeyHashSetter SetMeasurePolicy =
            new CompositeKeyHashSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final CompositeKeyHashSetter SetResolvedCompositionLocals =
            new CompositeKeyHashSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final CompositeKeyHashSetter SetCompositeKeyHash =
            new CompositeKeyHashSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final CompositeKeyHashSetter SetModifier =
            new CompositeKeyHashSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

    private ComposeUiNodeSetters() {
    }
}
