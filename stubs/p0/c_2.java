// Stand-in for an R8-merged holder; a_3 caches the Filled.FavoriteBorder icon its first user builds; y = kotlin.LazyKt.lazy.
package p0;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class c_2 {
    public static ImageVector a_3;

    private c_2() {
    }

    public static <T> E2.l_2<T> y(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new E2.l_2<T>() {
            @Override public T getValue() { return lazy.getValue(); }
            @Override public boolean isInitialized() { return lazy.isInitialized(); }
        };
    }
}
