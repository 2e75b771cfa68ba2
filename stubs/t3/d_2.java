// Stand-in for an R8-merged facade: kotlin.ResultKt (W = throwOnFailure, q = createFailure), BorderKt (j = border),
// and the app's QR code (e).
package t3;

import kotlin.ResultKt;

public class d_2 {
    public static void W(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object q(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** border(width.dp, color, shape) (app.border.Borders). */
    public static androidx.compose.ui.Modifier j(androidx.compose.ui.Modifier modifier, float width, long color,
            androidx.compose.ui.graphics.Shape shape) {
        return app.border.Borders.border(modifier, width, color, shape);
    }

    /** The app's QR code of text, size dp square (app.ui.QrCode). */
    public static void e(String text, float size, N.p_2 composer, int changed) {
        app.ui.QrCodeKt.QrCode(text, (int) size, composer, changed);
    }
}
