// Stand-in for androidx.compose.runtime.CompositionLocalMap under its R8 name (the app.runtime.CompositionLocalMap stand-in).
package N;

public class n0_2 extends app.runtime.CompositionLocalMap {
    public n0_2(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
