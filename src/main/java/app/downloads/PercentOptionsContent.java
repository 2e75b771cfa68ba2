package app.downloads;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.core.ComponentsKt;
import app.core.SelectionAction;
import app.player.support.PlayerActionRunner;
import java.util.Iterator;

public final class PercentOptionsContent implements R2.f_2 {
    public final int kind;
    public final N.g0_2 state;

    public PercentOptionsContent(int i, N.g0_2 stateHolder) {
        this.kind = i;
        this.state = stateHolder;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                FlowRowScope FlowRow = (FlowRowScope) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                S2.k_2.e(FlowRow, "$this$FlowRow");
                // With flags 16 the body is skipped only when composer.z() is true; any other
                // masked value always draws.
                if ((intValue & 17) != 16 || !composer.z()) {
                    // The list is rebuilt on every pass, and its order fixes the chip order, from
                    // 25% first to 100% last.
                    Iterator iterator = CollectionsKt.listOf(new Integer[]{25, 40, 55, 70, 85, 100}).iterator();
                    while (iterator.hasNext()) {
                        int percent = ((Number) iterator.next()).intValue();
                        String str = percent + "%";
                        N.g0_2 stateHolder = this.state;
                        // If h() gives 55, only the "55%" chip is selected. A value not in the
                        // list, such as 50, leaves all six unselected.
                        boolean selected = stateHolder.h() == percent;
                        composer.S(-1405545607);
                        // A new PlayerActionRunner is built when composer.d(percent) is true or
                        // composer.I() yields the N.l_2.a marker. This check looks only at
                        // percent, not at the state holder.
                        boolean changed = composer.d(percent);
                        Object remembered = composer.I();
                        if (changed || remembered == N.l_2.a) {
                            remembered = new PlayerActionRunner(percent, stateHolder);
                            composer.c0(remembered);
                        }
                        R2.a_2 action = (R2.a_2) remembered;
                        composer.q(false);
                        ComponentsKt.Chip(str, selected, action, composer, 0);
                    }
                } else {
                    composer.N();
                }
                return E2.o_2.a;
            }
            default: {
                LazyItemScope item = (LazyItemScope) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                S2.k_2.e(item, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.z()) {
                    N.g0_2 stateHolder2 = this.state;
                    // 0 stands for "all"
                    boolean selected2 = stateHolder2.h() == 0;
                    composer2.S(278732147);
                    // Here the remembered SelectionAction depends on the state holder instead,
                    // through composer.f.
                    boolean changed2 = composer2.f(stateHolder2);
                    Object remembered2 = composer2.I();
                    if (changed2 || remembered2 == N.l_2.a) {
                        remembered2 = new SelectionAction(2, stateHolder2);
                        composer2.c0(remembered2);
                    }
                    R2.a_2 action2 = (R2.a_2) remembered2;
                    composer2.q(false);
                    ComponentsKt.Chip("Todos", selected2, action2, composer2, 6);
                } else {
                    composer2.N();
                }
                return E2.o_2.a;
            }
        }
    }
}
