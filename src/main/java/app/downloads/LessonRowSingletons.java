package app.downloads;

import androidx.compose.ui.Modifier;

import app.core.ComponentsKt;
import app.theme.AppColors;

public abstract class LessonRowSingletons {
    /**
     * Both instances are created once, when the class loads, and shared by all callers.
     */
    // Both stand in for SettingsSection (modes 5 and 6) until that file joins the build; its settings modes need
    // FilterOptionsContent and app.screens.AppScreens.
    public static final V.a_2 rowLambdaLight = new V.a_2(-2033924792, (R2.f_2) (item, c, changed) -> {
        N.p_2 composer = (N.p_2) c;
        if ((((Number) changed).intValue() & 0x11) == 16 && composer.z()) {
            composer.N();
        } else {
            Modifier companion = Modifier.Companion;
            Modifier m = androidx.compose.foundation.layout.a_2.f(t3.d_2.j(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(companion, 1.0f), g0.L_2.d(4280949280L), C.e_2.a(16f)), 1, g0.L_2.d(4285211699L), C.e_2.a(16f)), 18);
            x.w_2 measurePolicy = x.u_2.a(x.j_2.b, Z.b_2.q, composer, 0);
            int compositionKey = composer.P;
            N.n0_2 compositionLocals = composer.m();
            Modifier modifier = Z.a_2.d(composer, m);
            composer.W();
            if (composer.O_3) composer.l(x0.j_2.b); else composer.f0();
            N.d_2.R(composer, x0.j_2.f, measurePolicy);
            N.d_2.R(composer, x0.j_2.e, compositionLocals);
            if (composer.O_3 || !S2.k_2.a(composer.I(), compositionKey)) {
                s.v.d(compositionKey, composer, compositionKey, x0.j_2.g);
            }
            N.d_2.R(composer, x0.j_2.d, modifier);
            ComponentsKt.Logo(0.0f, 0.0f, false, composer, 0, 7);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.c(companion, 10), composer, 0);
            K.W_2.b("Sin internet", null, 0L, L1.v.C(18), null, K0.A_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            K.W_2.b("Puedes jugar los juegos que descargaste. Tus partidas se guardan en este equipo y se suben solas cuando vuelvas a tener internet.", null, AppColors.textMuted, L1.v.C(14), null, null, null, 0L, null, null, L1.v.C(20), 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
            composer.q(true);
        }
        return E2.o_2.a;
    }, false);
    public static final V.a_2 rowLambdaDark = new V.a_2(-1299178625, (R2.f_2) (item, c, changed) -> {
        N.p_2 composer = (N.p_2) c;
        if ((((Number) changed).intValue() & 0x11) == 16 && composer.z()) {
            composer.N();
        } else {
            K.W_2.b("Entra a la ficha de un juego y pulsa \"Descargar para jugar sin internet\". Después lo puedes abrir aquí aunque no tengas conexión.", null, AppColors.textMuted, L1.v.C(14), null, null, null, 0L, null, null, L1.v.C(20), 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
        }
        return E2.o_2.a;
    }, false);
}
