/*
 * Fallback value factory whose invoke always throws IllegalStateException saying
 * LocalLifecycleOwner is not present; f is the shared instance used by b_2.
 */
package v1;

import S2.l_2;

public final class a_2 extends l_2 implements R2.a_2 {
    public static final a_2 f = new a_2(0);

    public a_2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
