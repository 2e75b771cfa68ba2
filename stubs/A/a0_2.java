// Stand-in for the item-key lambda of a lazy list or grid (R8-merged) under its R8 name (the app.compose.util.ItemKeyLambda stand-in).
package A;

import kotlin.jvm.functions.Function1;

public class a0_2 extends app.compose.util.ItemKeyLambda {
    @SuppressWarnings("rawtypes")
    public a0_2(Function1 selector, int which, Object list) {
        super(selector, which, list);
    }
}
