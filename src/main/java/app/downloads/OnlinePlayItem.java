/*
 * Composes the "Jugar online" card for a lazy list. It holds a section title, a headline, a muted
 * paragraph on sharing a game code, and a pill button for joining with a code. The width value is
 * passed into the card's outer modifier, and wide picks the headline size. The button gets the
 * shared focusRequester and onJoin as its action.
 */
package app.downloads;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import app.core.ComponentsKt;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OnlinePlayItem implements Function3 {
    public final float width;
    public final boolean wide;
    public final FocusRequester focusRequester;
    public final Function0 onJoin;

    public OnlinePlayItem(float width, boolean wide, FocusRequester focusRequester, Function0 onJoin) {
        this.width = width;
        this.wide = wide;
        this.focusRequester = focusRequester;
        this.onJoin = onJoin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        N.p_2 composer = (N.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Only flags whose value masked with 17 equals 16 can skip, and then only when
        // composer.z() is true.
        if ((intValue & 17) != 16 || !composer.z()) {
            Z.l_2 companion = Z.l_2.a;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.a_2.h(companion, this.width, 0.0f, 2), 1.0f);
            // The fill and outline colors are fixed literals, not AppColors entries.
            long Color = g0.L_2.d(4280949280L);
            float f = 18;
            // Radius 18 goes to both shape calls, so the fill and the 1-wide outline share one
            // rounded shape.
            Modifier padding = androidx.compose.foundation.layout.a_2.f(t3.d_2.j(androidx.compose.foundation.a_2.b(fillMaxWidth, Color,
                    C.e_2.a(f)), 1, g0.L_2.d(4285211699L), C.e_2.a(f)), 20);
            x.w_2 columnMeasure = x.u_2.a(x.j_2.g(10), Z.b_2.q, composer, 6);
            int compoundKeyHash = composer.P;
            N.n0_2 currentLocalMap = composer.m();
            Modifier materializeModifier = Z.a_2.d(composer, padding);
            x0.i constructor = x0.j_2.b;
            composer.W();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            N.d_2.R(composer, x0.j_2.f, columnMeasure);
            N.d_2.R(composer, x0.j_2.e, currentLocalMap);
            x0.h_2 setter = x0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compoundKeyHash)) {
                s.v.d(compoundKeyHash, composer, compoundKeyHash, setter);
            }
            N.d_2.R(composer, x0.j_2.d, materializeModifier);
            ComponentsKt.SectionTitle("Jugar online", null, composer, 6, 2);
            // The headline size is 28 when wide and 22 otherwise.
            ComponentsKt.Headline("Juega con tus amigos, cada quien en su casa", this.wide ? 28.0f : 22.0f, null, composer, 6, 4);
            K.W_2.b("Entra a un juego y elige \"Jugar en línea con amigos\". Te sale un código para compartir; tus amigos entran desde su celular, PC o TV y juegan como jugador 2, 3 y 4.", null, AppColors.muted, L1.v.C(14), null, null, null, 0L, null, null, L1.v.C(20), 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
            // Only the join button attaches focusRequester, so focus requests through it land on
            // this button.
            ComponentsKt.PillButton("Tengo un código: unirme a una partida", androidx.compose.ui.focus.a_2.a(companion, this.focusRequester), true, null, 0.0f, false, this.onJoin, composer, 390, 56);
            composer.q(true);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
