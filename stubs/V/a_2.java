// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its R8 name: a real composable lambda
// (key, tracked) whose Java block is called with an N.p_2 around the real composer.
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 implements Function2, Function3, Function4 {
    public final ComposableLambda real;

    public a_2(int key, Object block, boolean tracked) {
        this(block instanceof ComposableLambda ? (ComposableLambda) block
                : ComposableLambdaKt.composableLambdaInstance(key, tracked, block(block)));
    }

    a_2(ComposableLambda real) {
        this.real = real;
    }

    @Override public Object invoke(Object c, Object changed) { return real.invoke((Composer) c, (Integer) changed); }
    @Override public Object invoke(Object a, Object c, Object changed) { return real.invoke(a, (Composer) c, (Integer) changed); }
    @Override public Object invoke(Object a, Object b, Object c, Object changed) { return real.invoke(a, b, (Composer) c, (Integer) changed); }

    /**
     * The block as the real lambda calls it, with the arity of the Java block (the real lambda checks it): the
     * composer argument is handed on as an N.p_2.
     */
    static Lambda block(Object block) {
        if (block instanceof Function4) {
            return new Block4((Function4) block);
        }
        if (block instanceof Function3) {
            return new Block3((Function3) block);
        }
        return new Block2((Function2) block);
    }

    private static N.p_2 wrap(Object c) {
        return app.runtime.Composer.wrap((Composer) c);
    }

    static final class Block2 extends Lambda implements Function2 {
        final Function2 block;
        Block2(Function2 block) { super(2); this.block = block; }
        @Override public Object invoke(Object c, Object changed) { return block.invoke(wrap(c), changed); }
    }

    static final class Block3 extends Lambda implements Function3 {
        final Function3 block;
        Block3(Function3 block) { super(3); this.block = block; }
        @Override public Object invoke(Object a, Object c, Object changed) { return block.invoke(a, wrap(c), changed); }
    }

    static final class Block4 extends Lambda implements Function4 {
        final Function4 block;
        Block4(Function4 block) { super(4); this.block = block; }
        @Override public Object invoke(Object a, Object b, Object c, Object changed) { return block.invoke(a, b, wrap(c), changed); }
    }
}
