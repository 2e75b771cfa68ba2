// Stand-in for androidx.compose.runtime.CompositionLocalMap under its one-word-package name.
package runtime;

public class CompositionLocalMap extends app.runtime.CompositionLocalMap {
    public CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
