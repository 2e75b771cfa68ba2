/*
 * A Runnable whose mode picks the action: mode 0 moves the work to a background thread, and any
 * other mode calls d_2.s with the context.
 */
package y1;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class e_2 implements Runnable {
    public final int f;
    public final Context g;

    public e_2(Context context, int mode) {
        this.f = mode;
        this.g = context;
    }

    @Override
    public final void run() {
        int mode = this.f;
        Context context = this.g;
        switch (mode) {
            // The executor has no core threads and at most one thread, which ends once it is idle.
            case 0:
                // Runs the work again on a single background thread
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new e_2(context, 1));
                break;
            default:
                d_2.s(context, new m.a_2(1), d_2.a, false);
                break;
        }
    }
}
