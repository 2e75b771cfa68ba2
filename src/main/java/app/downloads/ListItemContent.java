/*
 * Builds one chip of the category row inside a lazy list, keeping its click action in the composer
 * so later passes reuse it while the category and selection state stay the same.
 */
package app.downloads;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.core.ComponentsKt;
import app.data.model.Category;
import java.util.List;

/**
 * Item of the category chip row: the category at the index, selected while state holds its id; clicking selects it
 * (ActionRunner kind 0). which is the variant; 1 is the only one used.
 */
public final class ListItemContent implements R2.g_2 {
    public final List categories;
    public final N.g0_2 state;
    public final int which;

    public ListItemContent(List categories, N.g0_2 state, int which) {
        this.categories = categories;
        this.state = state;
        this.which = which;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope item = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        N.p_2 composer = (N.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        S2.k_2.e(item, "$this$items");
        // Only the index is compared here, not the item scope; the body is skipped when the masked
        // flags equal 144 (16 + 128) and composer.z() also allows it.
        if ((((changed & 0x30) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed) & 0x91) == 144 && composer.z()) {
            composer.N();
        } else {
            // index must stay below categories.size(), or List.get throws.
            Category category = (Category) this.categories.get(index);
            N.g0_2 selected = this.state;
            composer.S(-1920450105);
            boolean changedInputs = composer.f(category) | composer.f(selected);
            Object action = composer.I();
            if (changedInputs || action == N.l_2.a) {
                action = new ActionRunner(category, 0, selected);
                composer.c0(action);
            }
            composer.q(false);
            // The chip counts as selected only while selected.h() equals this category's id.
            ComponentsKt.Chip(category.name, selected.h() == category.id, (kotlin.jvm.functions.Function0) action, composer, 0);
        }
        return E2.o_2.a;
    }
}
