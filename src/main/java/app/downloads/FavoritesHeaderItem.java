/*
 * Composes only the "Favoritos" headline as a grid item, at size 34 in wide layouts and 26
 * otherwise.
 */
package app.downloads;

import app.core.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesHeaderItem implements Function3 {
    public final boolean wide;

    public FavoritesHeaderItem(boolean wide) {
        this.wide = wide;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z.j_2 item = (z.j_2) obj;
        N.p_2 composer = (N.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Rendering is skipped only when the flags masked with 17 equal 16 and composer.z()
        // returns true.
        if ((intValue & 17) != 16 || !composer.z()) {
            ComponentsKt.Headline("Favoritos", this.wide ? 34.0f : 26.0f, null, composer, 6, 4);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
