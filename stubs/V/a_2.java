// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its R8 name: a composable lambda around a Java block.
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * a_2(key, block, tracked): a real ComposableLambdaImpl (its restart group and recomposition) whose block is the Java
 * block (a Function2 (composer, changed), Function3 (scope, composer, changed) or Function4 (scope, index, composer,
 * changed)); the block is always handed an N.p_2 around the composer. Its arity (what Kotlin checks before a cast to a
 * function type) is the block's.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 implements Function2, Function3, Function4, FunctionBase {
    private final ComposableLambdaImpl real;
    private final int arity;

    public a_2(int key, Object block, boolean tracked) {
        this.arity = TypeIntrinsics.getFunctionArity(block);
        this.real = new ComposableLambdaImpl(key, tracked, new Block(block));
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** A new block for the same lambda (rememberComposableLambda). */
    public void update(Object block) {
        real.update(new Block(block));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke((Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return real.invoke(p1, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return real.invoke(p1, p2, (Composer) composer, ((Number) changed).intValue());
    }

    private static final class Block implements Function2, Function3, Function4, FunctionBase {
        private final Object block;

        Block(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            return TypeIntrinsics.getFunctionArity(block);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(app.runtime.Composer.wrap((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) block).invoke(p1, app.runtime.Composer.wrap((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(p1, p2, app.runtime.Composer.wrap((Composer) composer), changed);
        }
    }
}
