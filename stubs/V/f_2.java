// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name (b = rememberComposableLambda).
package V;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {
    }

    /** rememberComposableLambda(key, tracked = true, body, composer). */
    public static a_2 b(int key, Object body, app.runtime.Composer composer) {
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, a_2.Body.of(body), composer, 0), body);
    }
}
