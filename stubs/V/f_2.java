// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name.
package V;

/** b = rememberComposableLambda(key, tracked = true, block): the remembered lambda, given the latest block. */
public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, N.p_2 composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof a_2) {
            ((a_2) remembered).block = block;
            return (a_2) remembered;
        }
        a_2 lambda = new a_2(key, block, true);
        composer.updateRememberedValue(lambda);
        return lambda;
    }
}
