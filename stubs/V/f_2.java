// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name (b = rememberComposableLambda).
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, Composer composer) {
        if (block instanceof androidx.compose.runtime.internal.ComposableLambda) {
            return new a_2((androidx.compose.runtime.internal.ComposableLambda) block);
        }
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, a_2.block(block), composer, 0));
    }
}
