// Stand-in for androidx.compose.foundation.layout.FlowRowScope (a RowScope) under its R8 name in a renamed package; hands each call on.
package app.layout;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public class M_2 implements FlowRowScope, layout.FlowRowScope {
    private final FlowRowScope real;

    public M_2(FlowRowScope real) {
        this.real = real;
    }

    /** Modifier.weight(1f) of a row's child (RowScope.weight, filling its share). */
    public static Modifier a() {
        // Unlike RowScope.weight, it takes no receiver modifier. It starts from the bare Modifier
        // and always gives weight 1 with fill on.
        return Modifier.Companion.then(new LayoutWeightElement(1.0F, true));
    }

    @Override public Modifier weight(Modifier modifier, float weight, boolean fill) { return real.weight(modifier, weight, fill); }
    @Override public Modifier align(Modifier modifier, Alignment.Vertical alignment) { return real.align(modifier, alignment); }
    @Override public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine line) { return real.alignBy(modifier, line); }
    @Override public Modifier alignByBaseline(Modifier modifier) { return real.alignByBaseline(modifier); }
    @Override public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> line) { return real.alignBy(modifier, line); }
    @Override public Modifier fillMaxRowHeight(Modifier modifier, float fraction) { return real.fillMaxRowHeight(modifier, fraction); }
}
