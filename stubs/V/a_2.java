// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its R8 name: wraps a real composable lambda.
package V;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

/**
 * The one composable-lambda implementation (also named lambdas.ComposableBlock): a real ComposableLambda made by
 * composableLambdaInstance(key, tracked, block), so it restarts and recomposes like one. The block is the Java
 * class of the first commit ((composer, changed), (p1, composer, changed) or (p1, p2, composer, changed)); it is
 * always called with an N.p_2 around the real composer. Real Compose accepts this object wherever it takes
 * {@code @Composable () -> Unit} or its one- and two-parameter forms.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 implements Function2, Function3, Function4, FunctionBase {
    public final ComposableLambda real;
    /** The block's number of parameters (composer and changed included), which Kotlin's casts to a function type check. */
    private final int arity;

    public a_2(int key, Object block, boolean tracked) {
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, new JavaBlock(block));
        this.arity = arityOf(block);
    }

    @Override
    public int getArity() {
        return arity;
    }

    static int arityOf(Object block) {
        if (block instanceof ComposableLambda) {
            // A Kotlin @Composable () -> Unit handed in (rememberComposableLambda from a Kotlin caller).
            return 2;
        }
        if (block instanceof FunctionBase) {
            return ((FunctionBase) block).getArity();
        }
        return block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
    }

    /** Sets a new block, as rememberComposableLambda does on every composition; readers recompose when it differs. */
    public void update(Object block) {
        ((androidx.compose.runtime.internal.ComposableLambdaImpl) real).update(new JavaBlock(block));
    }

    private static androidx.compose.runtime.Composer real(Object composer) {
        return composer instanceof Composer ? ((Composer) composer).d : (androidx.compose.runtime.Composer) composer;
    }

    /** invoke(composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke(real(composer), (Integer) changed);
    }

    /** invoke(p1, composer, changed). */
    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return real.invoke(p1, real(composer), (Integer) changed);
    }

    /** invoke(p1, p2, composer, changed). */
    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return real.invoke(p1, p2, real(composer), (Integer) changed);
    }

    /** The block as the real lambda calls it: the composer argument is handed on as an N.p_2. */
    private static final class JavaBlock implements Function2<Object, Object, Object>,
            Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>,
            FunctionBase<Object> {
        private final Object block;

        JavaBlock(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            return arityOf(block);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2<Object, Object, Object>) block).invoke(Composer.wrap((androidx.compose.runtime.Composer) composer), changed);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3<Object, Object, Object, Object>) block).invoke(p1, Composer.wrap((androidx.compose.runtime.Composer) composer), changed);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, Composer.wrap((androidx.compose.runtime.Composer) composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof JavaBlock && ((JavaBlock) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }
}
