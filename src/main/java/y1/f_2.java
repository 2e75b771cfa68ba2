/*
 * Posts the runnable, wrapped in F_2, as a Choreographer frame callback.
 */
package y1;

import L0.F_2;

import android.view.Choreographer;

public abstract class f_2 {
    public static void a(Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new F_2(runnable, 1));
    }
}
