// Stand-in for an R8-merged helper class: kotlin.io.CloseableKt.closeFinally (q).
package L1;

import java.io.Closeable;

public class v {
    public static void q(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
