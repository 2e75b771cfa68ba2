/*
 * Draws one lazy-grid item: a "Buscar" headline above a text field bound to the query state, with
 * 14-unit spacing between them. The field shows the current query value and writes edits back
 * through a cached variant-0 TextChangeHandler, which stores the new text unchanged.
 * focusRequester is attached last in the field's modifier chain, so the caller's requester targets
 * this field. The body is skipped when the third argument's masked bits equal 16 and composer.z()
 * is true.
 */
package app.downloads;

import androidx.compose.runtime.MutableState;
import androidx.compose.material3.TextFieldColors;
import app.theme.AppColors;
import app.core.ComponentsKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;

public final class SearchFieldItem implements R2.f_2 {
    /**
     * Chooses the headline size: 34.0F when true, 26.0F when false.
     */
    public final boolean large;
    public final FocusRequester focusRequester;
    public final MutableState query;

    public SearchFieldItem(boolean large, FocusRequester focusRequester, MutableState query) {
        this.large = large;
        this.focusRequester = focusRequester;
        this.query = query;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        z.j_2 item = (z.j_2) obj;
        N.p_2 composer = (N.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        S2.k_2.e(item, "$this$item");
        // This is the same skip test as in the other item classes: 0x11 masks bits 0 and 4, and
        // only a result of 16 with composer.z() true skips drawing.
        if ((intValue & 0x11) == 16 && composer.z()) {
            composer.N();
        } else {
            x.g_2 arrangement = x.j_2.g(14);
            Z.l_2 companion = Z.l_2.a;
            x.w_2 measurePolicy = x.u_2.a(arrangement, Z.b_2.q, composer, 6);
            int keyHash = composer.P;
            N.n0_2 localMap = composer.m();
            Modifier materialized = Z.a_2.d(composer, companion);
            x0.k_2.e.getClass();
            x0.i constructor = x0.j_2.b;
            composer.W();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            N.d_2.R(composer, x0.j_2.f, measurePolicy);
            N.d_2.R(composer, x0.j_2.e, localMap);
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composer.O_3 || !S2.k_2.a(composer.I(), keyHash)) {
                s.v.d(keyHash, composer, keyHash, setKeyHash);
            }
            N.d_2.R(composer, x0.j_2.d, materialized);
            ComponentsKt.Headline("Buscar", this.large ? 34.0F : 26.0F, null, composer, 6, 4);
            MutableState query = this.query;
            String value = (String) query.getValue();
            D.a0_2 keyboardOptions = new D.a0_2(0, 3, 119);
            K.p_2 defaults = K.p_2.a;
            long textColor = AppColors.textPrimary;
            long accentColor = AppColors.accent;
            // textPrimary fills two adjacent color slots and accent fills the next one; the
            // remaining color slots get 0L.
            TextFieldColors colors = K.p_2.c(0L, 0L, textColor, textColor, accentColor, 0L, 0L, composer, 2147477247);
            Modifier fieldModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.b(companion,
                    1.0F), 560), this.focusRequester);
            composer.S(1670464406);
            // The handler is rebuilt only when query reports a change or composer.I() returns
            // N.l_2.a; otherwise the same instance is reused across calls.
            boolean changed = composer.f(query);
            Object cached = composer.I();
            if (changed || cached == N.l_2.a) {
                cached = new TextChangeHandler(query, 0);
                composer.c0(cached);
            }
            R2.c_2 onValueChange = (R2.c_2) cached;
            composer.q(false);
            // The current query value and the cached handler come first. The two SearchFieldLabels
            // contents, keyboardOptions, true and colors fill later slots, and every other slot
            // gets null, false or 0.
            K.x_2.a(
                    value,
                    onValueChange,
                    fieldModifier,
                    false,
                    false,
                    null,
                    null,
                    SearchFieldLabels.gameNameContent,
                    SearchFieldLabels.iconContent,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    keyboardOptions,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    colors,
                    composer,
                    113246208,
                    12779520,
                    0,
                    4030072);
            // Matches the composer.W() above; S(1670464406) was already closed by the q(false)
            // before this call.
            composer.q(true);
        }
        return E2.o_2.a;
    }
}
