// Stand-in for androidx.compose.ui.text.font.FontWeight under its R8 name (m = Bold; the app.font.FontWeight stand-in).
package K0;

public final class A_2 extends app.font.FontWeight {
    public static final A_2 m = new A_2(androidx.compose.ui.text.font.FontWeight.Companion.getBold());

    private A_2(androidx.compose.ui.text.font.FontWeight real) {
        super(real);
    }
}
