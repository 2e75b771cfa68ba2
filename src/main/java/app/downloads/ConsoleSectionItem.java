/*
 * Renders one lazy-list item: an "Elige consola" title followed by the console choices, separated
 * by 12-unit spacing. The row path caches a variant-0 LazyListContent, which gives consoles,
 * selection, focusRequester and onSelect to GameCardContent for each console. The column path
 * caches one DispatchAction per console and draws a CategoryCard that uses it as the click
 * callback. When the third argument's masked bits equal 16 and composer.z() is true, only
 * composer.N() runs.
 */
package app.downloads;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.data.model.Console;
import app.core.ComponentsKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Draws a title, then the consoles. With useRow they go in a horizontal lazy row; otherwise each
 * console becomes a full-width CategoryCard in a column.
 */
public final class ConsoleSectionItem implements R2.f_2 {
    /**
     * The same inset value is passed to the title modifier, to the row's content padding and to
     * the column's modifier.
     */
    public final float padding;
    public final boolean useRow;
    public final List consoles;
    /**
     * Read only in the row branch, where it goes into LazyListContent and into the cache check.
     */
    public final List selection;
    public final R2.c_2 onSelect;
    /**
     * Passed only to the row content; the CategoryCard column never receives it.
     */
    public final FocusRequester focusRequester;

    public ConsoleSectionItem(float padding, boolean useRow, List consoles, List selection, R2.c_2 onSelect, FocusRequester focusRequester) {
        this.padding = padding;
        this.useRow = useRow;
        this.consoles = consoles;
        this.selection = selection;
        this.onSelect = onSelect;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        N.p_2 composer = (N.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        S2.k_2.e(item, "$this$item");
        // 0x11 keeps bits 0 and 4 (1 + 16). For example, 16 & 17 = 16 allows the skip if
        // composer.z() is true, while 17 or 0 always falls to the drawing branch.
        if ((intValue & 0x11) == 16 && composer.z()) {
            composer.N();
        } else {
            float spacing = 12;
            x.g_2 arrangement = x.j_2.g(spacing);
            Z.l_2 companion = Z.l_2.a;
            Z.e_2 alignment = Z.b_2.q;
            // The column branch repeats this setup with a new 12-unit arrangement and the same
            // alignment.
            x.w_2 measurePolicy = x.u_2.a(arrangement, alignment, composer, 6);
            int keyHash = composer.P;
            N.n0_2 localMap = composer.m();
            Modifier materialized = Z.a_2.d(composer, companion);
            x0.k_2.e.getClass();
            x0.i constructor = x0.j_2.b;
            composer.W();
            // The same O_3 flag also forces the keyHash step below, whatever value is stored.
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.R(composer, setMeasurePolicy, measurePolicy);
            x0.h_2 setLocalMap = x0.j_2.e;
            N.d_2.R(composer, setLocalMap, localMap);
            x0.h_2 setKeyHash = x0.j_2.g;
            // The keyHash write runs when O_3 is set or when composer.I() differs from keyHash; an
            // unchanged hash skips s.v.d.
            if (composer.O_3 || !S2.k_2.a(composer.I(), keyHash)) {
                s.v.d(keyHash, composer, keyHash, setKeyHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.R(composer, setModifier, materialized);
            float horizontalPadding = this.padding;
            ComponentsKt.SectionTitle("Elige consola", androidx.compose.foundation.layout.a_2.h(companion, horizontalPadding, 0.0F, 2), composer, 6, 0);
            N.W_2 empty = N.l_2.a;
            Iterable consoles = this.consoles;
            boolean useRow = this.useRow;
            R2.c_2 onSelect = this.onSelect;
            if (useRow) {
                composer.S(1077824858);
                app.layout.U_2 contentPadding = androidx.compose.foundation.layout.a_2.a(2, horizontalPadding, 0.0F);
                x.g_2 rowArrangement = x.j_2.g(22);
                composer.S(311867406);
                // The LazyListContent is rebuilt when consoles, selection or onSelect report a
                // change, or when composer.I() returns N.l_2.a. Otherwise the stored instance is
                // reused.
                boolean changed = composer.h(consoles);
                List selection = this.selection;
                boolean invalid = changed | composer.h(selection) | composer.f(onSelect);
                Object cached = composer.I();
                if (invalid || cached == empty) {
                    // The trailing 0 selects the row branch of LazyListContent, which builds a
                    // GameCardContent from these consoles and this selection.
                    cached = new LazyListContent(consoles, selection, this.focusRequester, onSelect, 0);
                    composer.c0(cached);
                }
                R2.c_2 rowContent = (R2.c_2) cached;
                composer.q(false);
                // rowArrangement uses 22-unit spacing, wider than the 12 used between the title
                // and the content.
                a.a_2.j(null, null, contentPadding, false, rowArrangement, null, null, false, rowContent, composer, 24576, 235);
                composer.q(false);
            } else {
                composer.S(1078371605);
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.h(companion, horizontalPadding, 0.0F, 2);
                x.w_2 columnPolicy = x.u_2.a(x.j_2.g(spacing), alignment, composer, 6);
                int columnKeyHash = composer.P;
                N.n0_2 columnLocalMap = composer.m();
                Modifier columnModifier = Z.a_2.d(composer, paddedModifier);
                composer.W();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.f0();
                }
                N.d_2.R(composer, setMeasurePolicy, columnPolicy);
                N.d_2.R(composer, setLocalMap, columnLocalMap);
                if (composer.O_3 || !S2.k_2.a(composer.I(), columnKeyHash)) {
                    s.v.d(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                N.d_2.R(composer, setModifier, columnModifier);
                composer.S(11865420);
                // Each console gets its own cached DispatchAction, rebuilt only when onSelect
                // or that console changed. The selection list is not used in this branch.
                for (Console console : (Iterable<Console>) consoles) {
                    composer.S(791566571);
                    boolean invalid = composer.f(onSelect) | composer.f(console);
                    Object cached = composer.I();
                    if (invalid || cached == empty) {
                        cached = new DispatchAction(onSelect, 5, console);
                        composer.c0(cached);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                    composer.q(false);
                    // The cached DispatchAction, built from onSelect, 5 and this console, is the
                    // card's click callback; 170 is passed unchanged to every card.
                    ComponentsKt.CategoryCard(console, androidx.compose.foundation.layout.c_2.b(companion, 1.0F), 170, onClick, composer, 0);
                }
                // Each S call in this method is matched by a later q(false) and each W by a
                // q(true). These three close the loop's S(11865420), the column's W and
                // S(1078371605), so they must stay in this order.
                composer.q(false);
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        }
        return E2.o_2.a;
    }
}
