// Stand-in for an R8-merged facade: kotlin.ResultKt (W = throwOnFailure, q = createFailure).
package t3;

import kotlin.ResultKt;

public class d_2 {
    public static void W(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object q(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
