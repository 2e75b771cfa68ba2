// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its R8 name; hands each call on.
package V;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * A real ComposableLambda around a Java body (an R2.e_2 or R2.f_2 taking an N.p_2). Compose calls it as the
 * content of a composable (Function2 without a receiver, Function3 with one); the body is handed an N.p_2 around
 * the composer the real lambda gives it, on the first pass and on every recomposition. Its arity (what Kotlin checks
 * before a cast to a function type) is the body's: 3 with a receiver, 2 without.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 implements Function2, Function3, FunctionBase {
    final ComposableLambda real;
    private final int arity;

    /** composableLambdaInstance(key, tracked, body). */
    public a_2(int key, Object body, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, Body.of(body)), body);
    }

    a_2(ComposableLambda real, Object body) {
        this.real = real;
        this.arity = body instanceof Function3 ? 3 : 2;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) real).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return ((Function3) real).invoke(receiver, composer, changed);
    }

    /**
     * The block the real lambda calls: the Java body with an N.p_2 around the composer. The real lambda checks the
     * block's arity before calling it, so a body with a receiver gets a Function3 block and one without a Function2.
     */
    static final class Body {
        static Object of(Object body) {
            if (body instanceof Function3) {
                return (Function3) (receiver, composer, changed) ->
                        ((Function3) body).invoke(receiver, Composer.wrap((androidx.compose.runtime.Composer) composer), changed);
            }
            return (Function2) (composer, changed) ->
                    ((Function2) body).invoke(Composer.wrap((androidx.compose.runtime.Composer) composer), changed);
        }
    }
}
