// Stand-in for androidx.compose.ui.Modifier.Companion under its R8 name (a = the empty modifier).
package Z;

public class l_2 extends app.ui.EmptyModifier {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
