// Stand-in for androidx.compose.runtime.Composer.Companion under its R8 name (a = the Empty marker).
package N;

public final class l_2 {
    /**
     * The empty-slot marker as R8-named code sees it: what p_2.I() returns where the real composer returns
     * Composer.Empty. Its type is W_2 because R8 merged the Empty object's class into W_2.
     */
    public static final W_2 a = new W_2();

    private l_2() {
    }
}
