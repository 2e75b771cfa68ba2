// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name (b = rememberComposableLambda).
package V;

public final class f_2 {
    private f_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block): one lambda per slot, its block replaced on every call. */
    public static a_2 b(int key, Object block, app.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new a_2(key, block, true);
            composer.updateRememberedValue(remembered);
        }
        a_2 lambda = (a_2) remembered;
        lambda.update(block);
        return lambda;
    }
}
