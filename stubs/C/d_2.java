// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its R8 name (the app.shape.RoundedCornerShape stand-in).
package C;

public class d_2 extends app.shape.RoundedCornerShape {
    d_2(androidx.compose.ui.graphics.Shape real) {
        super(real);
    }
}
