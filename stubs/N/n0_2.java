// Stand-in for androidx.compose.runtime.CompositionLocalMap under its R8 name (what p_2.m() returns).
package N;

public class n0_2 extends runtime.CompositionLocalMap {
    public n0_2(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
