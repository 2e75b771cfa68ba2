/*
 * Provides eight shared content lambdas, one per mode, for the settings sections and for single
 * items in lazy lists and a lazy grid. Modes 0 to 3 expect a ColumnScope as the first argument,
 * mode 4 a LazyGridItemScope and modes 5 to 7 a LazyItemScope; the composer comes second and an
 * int third. A receiver of the wrong type fails the cast at the top of its branch. Modes 0 and 1
 * remember a MutableState seeded from AppPrefs and pass it to FilterOptionsContent, whose chips
 * write new choices back to that state and to the preferences.
 */
package app.downloads;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;
import app.core.ComponentsKt;
import androidx.compose.ui.Modifier;
import app.screens.AppScreens;
import app.theme.AppColors;
import app.update.ApiConfig;
import app.update.AppPrefs;

public final class SettingsSection implements R2.f_2 {
    public static final SettingsSection tiltSection = new SettingsSection(0);
    public static final SettingsSection filterSection = new SettingsSection(1);
    public static final SettingsSection gamepadSection = new SettingsSection(2);
    public static final SettingsSection versionSection = new SettingsSection(3);
    public static final SettingsSection placeholderItem = new SettingsSection(4);
    public static final SettingsSection offlineSection = new SettingsSection(5);
    public static final SettingsSection downloadHintItem = new SettingsSection(6);
    public static final SettingsSection emptyOnlineItem = new SettingsSection(7);
    /**
     * Picks the branch in b. 7 and any value outside 0 to 6 reach the default branch.
     */
    public final int mode;

    public SettingsSection(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object b(Object o1, Object o2, Object o3) {
        switch (mode) {
            case 0:
                ColumnScope scope = (ColumnScope) o1;
                N.p_2 composer = (N.p_2) o2;
                int intValue = ((Number) o3).intValue();
                S2.k_2.e(scope, "$this$Seccion");
                // Every branch uses this test. When o3 masked by 0x11 equals 16 and composer.z()
                // returns true, composer.N() runs instead of the content. Example: 16 or 48 can
                // skip, but 17 cannot.
                if ((intValue & 0x11) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // The state is created only when composer.I() returns the N.l_2.a value.
                    // AppPrefs.getMovement() is therefore read once, and later passes reuse the
                    // stored state without reading the preference again.
                    composer.S(1795036822);
                    Object next = composer.I();
                    if (next == N.l_2.a) {
                        // Modes 0 and 1 both call N.d_2.K with N.W_2.k as the second argument, so
                        // their states are built the same way and differ only in the seed value.
                        next = N.d_2.K(AppPrefs.getMovement(), N.W_2.k);
                        composer.c0(next);
                    }
                    MutableState state = (MutableState) next;
                    composer.q(false);
                    K.W_2.b("Inclina el celular como volante para girar (carreras) o sacúdelo para saltar. También se cambia desde el menú de pausa.", null, AppColors.textMuted, L1.v.C(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    float spacing = 8;
                    // The chips get this same state object, so a chip click changes the value that
                    // this section's chips compare against.
                    x.c_2.b(null, x.j_2.g(spacing), x.j_2.g(spacing), 0, 0, null, V.f_2.b(-1190714439, new FilterOptionsContent(state, 0), composer), composer, 1573296);
                }
                return E2.o_2.a;
            case 1:
                ColumnScope scope2 = (ColumnScope) o1;
                N.p_2 composer2 = (N.p_2) o2;
                int intValue2 = ((Number) o3).intValue();
                S2.k_2.e(scope2, "$this$Seccion");
                if ((intValue2 & 0x11) == 16 && composer2.z()) {
                    composer2.N();
                } else {
                    composer2.S(-992358061);
                    Object next2 = composer2.I();
                    if (next2 == N.l_2.a) {
                        android.content.SharedPreferences prefs2 = AppPrefs.prefs;
                        // A missing key yields 'auto', and the null check falls back to the same
                        // value. The state therefore always starts non-null, and with nothing
                        // saved the 'auto' chip is selected.
                        String savedFilter = prefs2.getString("filtro", "auto");
                        if (savedFilter == null) savedFilter = "auto";
                        next2 = N.d_2.K(savedFilter, N.W_2.k);
                        composer2.c0(next2);
                    }
                    MutableState state2 = (MutableState) next2;
                    composer2.q(false);
                    K.W_2.b("Cómo se ve la imagen. \"TV antigua\" imita las líneas de una tele de tubo. Se aplica al abrir el siguiente juego.", null, AppColors.textMuted, L1.v.C(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131058);
                    float spacing2 = 8;
                    // FilterOptionsContent mode 1 writes the 'filtro' key, the same key read
                    // above, so the stored choice and this section's initial state stay in step.
                    x.c_2.b(null, x.j_2.g(spacing2), x.j_2.g(spacing2), 0, 0, null, V.f_2.b(961968415, new FilterOptionsContent(state2, 1), composer2), composer2, 1573296);
                }
                return E2.o_2.a;
            case 2:
                ColumnScope scope3 = (ColumnScope) o1;
                N.p_2 composer3 = (N.p_2) o2;
                int intValue3 = ((Number) o3).intValue();
                S2.k_2.e(scope3, "$this$Seccion");
                if ((intValue3 & 0x11) == 16 && composer3.z()) {
                    composer3.N();
                } else {
                    K.W_2.b("Cualquier control USB o Bluetooth (Xbox, PlayStation, 8BitDo y similares) se detecta solo. El botón de menú del control, Atrás, o Start + Select al mismo tiempo abren la pausa para guardar, cargar o salir.", null, AppColors.textMuted, L1.v.C(14), null, null, null, 0L, null, null, L1.v.C(20), 0, false, 0, 0, null, null, composer3, 3078, 6, 130034);
                }
                return E2.o_2.a;
            case 3:
                ColumnScope scope4 = (ColumnScope) o1;
                N.p_2 composer4 = (N.p_2) o2;
                int intValue4 = ((Number) o3).intValue();
                S2.k_2.e(scope4, "$this$Seccion");
                if ((intValue4 & 0x11) == 16 && composer4.z()) {
                    composer4.N();
                } else {
                    // Shows two fixed title and subtitle rows. The version text is a literal, and
                    // the server row reads ApiConfig.baseUrl each time this branch runs.
                    AppScreens.TitleAndSubtitle("Versión", "1.17.0", composer4, 54);
                    AppScreens.TitleAndSubtitle("Servidor", ApiConfig.baseUrl, composer4, 54);
                }
                return E2.o_2.a;
            case 4:
                // This receiver must be a LazyGridItemScope, unlike modes 5 to 7, which take a
                // LazyItemScope.
                LazyGridItemScope item = (LazyGridItemScope) o1;
                N.p_2 composer5 = (N.p_2) o2;
                int intValue5 = ((Number) o3).intValue();
                S2.k_2.e(item, "$this$item");
                if ((intValue5 & 0x11) == 16 && composer5.z()) {
                    composer5.N();
                } else {
                    ComponentsKt.LoadingIndicator(null, composer5, 0);
                }
                return E2.o_2.a;
            case 5:
                LazyItemScope item2 = (LazyItemScope) o1;
                N.p_2 composer6 = (N.p_2) o2;
                int intValue6 = ((Number) o3).intValue();
                S2.k_2.e(item2, "$this$item");
                if ((intValue6 & 0x11) == 16 && composer6.z()) {
                    composer6.N();
                } else {
                    Z.l_2 companion = Z.l_2.a;
                    Modifier m = androidx.compose.foundation.layout.a_2.f(t3.d_2.j(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(companion, 1.0f), g0.L_2.d(4280949280L), C.e_2.a(16f)), 1, g0.L_2.d(4285211699L), C.e_2.a(16f)), 18);
                    // The measure policy, composer6.P and composer6.m() are captured before
                    // composer6.W(). Everything from W() down to composer6.q(true) forms one
                    // nested block, and the logo, spacer and two texts are emitted inside it, so
                    // q(true) must stay after the last of them.
                    x.w_2 measurePolicy = x.u_2.a(x.j_2.b, Z.b_2.q, composer6, 0);
                    int compositionKey = composer6.P;
                    N.n0_2 compositionLocals = composer6.m();
                    Modifier modifier = Z.a_2.d(composer6, m);
                    x0.k_2.e.getClass();
                    x0.i factory = x0.j_2.b;
                    composer6.W();
                    // composer6.O_3 chooses between l(factory) and f0(). The same flag forces
                    // s.v.d below, which otherwise runs only when composer6.I() differs from the
                    // key taken from composer6.P.
                    if (composer6.O_3) composer6.l(factory); else composer6.f0();
                    N.d_2.R(composer6, x0.j_2.f, measurePolicy);
                    N.d_2.R(composer6, x0.j_2.e, compositionLocals);
                    x0.h_2 setBlock = x0.j_2.g;
                    if (composer6.O_3 || !S2.k_2.a(composer6.I(), compositionKey)) {
                        s.v.d(compositionKey, composer6, compositionKey, setBlock);
                    }
                    N.d_2.R(composer6, x0.j_2.d, modifier);
                    ComponentsKt.Logo(0.0f, 0.0f, false, composer6, 0, 7);
                    x.c_2.c(composer6, androidx.compose.foundation.layout.c_2.c(companion, 10));
                    K.W_2.b("Sin internet", null, 0L, L1.v.C(18), null, K0.A_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199686, 0, 131030);
                    K.W_2.b("Puedes jugar los juegos que descargaste. Tus partidas se guardan en este equipo y se suben solas cuando vuelvas a tener internet.", null, AppColors.textMuted, L1.v.C(14), null, null, null, 0L, null, null, L1.v.C(20), 0, false, 0, 0, null, null, composer6, 3078, 6, 130034);
                    composer6.q(true);
                }
                return E2.o_2.a;
            // Modes 6 and 7 each emit one item, a hint text or an ErrorMessage, and read no state.
            case 6:
                LazyItemScope item3 = (LazyItemScope) o1;
                N.p_2 composer7 = (N.p_2) o2;
                int intValue7 = ((Number) o3).intValue();
                S2.k_2.e(item3, "$this$item");
                if ((intValue7 & 0x11) == 16 && composer7.z()) {
                    composer7.N();
                } else {
                    K.W_2.b("Entra a la ficha de un juego y pulsa \"Descargar para jugar sin internet\". Después lo puedes abrir aquí aunque no tengas conexión.", null, AppColors.textMuted, L1.v.C(14), null, null, null, 0L, null, null, L1.v.C(20), 0, false, 0, 0, null, null, composer7, 3078, 6, 130034);
                }
                return E2.o_2.a;
            default:
                LazyItemScope item4 = (LazyItemScope) o1;
                N.p_2 composer8 = (N.p_2) o2;
                int intValue8 = ((Number) o3).intValue();
                S2.k_2.e(item4, "$this$item");
                if ((intValue8 & 0x11) == 16 && composer8.z()) {
                    composer8.N();
                } else {
                    ComponentsKt.ErrorMessage("Todavía no hay juegos para jugar online.", null, null, composer8, 6, 6);
                }
                return E2.o_2.a;
        }
    }
}
