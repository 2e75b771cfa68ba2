// Stand-in for androidx.compose.runtime.Composer under its one-word-package name; the adapter app.runtime.Composer.
package runtime;

public abstract class Composer extends app.runtime.Composer {
    protected Composer(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }

    /** startReplaceGroup. */
    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode): endNode or endReplaceGroup. */
    public void endGroup(boolean node) {
        end(node);
    }
}
