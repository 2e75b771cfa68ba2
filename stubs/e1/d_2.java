// Stand-in for androidx.core.os.HandlerCompat's API 28 helper under its R8 name (a = Handler.createAsync).
package e1;

import android.os.Handler;
import android.os.Looper;

public final class d_2 {
    private d_2() {
    }

    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
