/*
 * Supplies the bodies of four settings sections drawn through a composer: button visibility and
 * vibration options, downloaded-game size with a clear button, invitation chips, and a flow row of
 * saved-game slots. b dispatches on kind and casts extra and state as the class comment describes.
 * Click handlers are stored with composer.c0 and taken back from composer.I(). A fresh
 * VibrateToggle, InvitationToggleAction or DispatchAction is built around the current state only
 * when I() returns N.l_2.a or a change check (f or h) returns true.
 */
package app.downloads;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import android.content.Context;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.Modifier;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.core.ComponentsKt;
import app.data.model.SavedState;
import app.screens.AppScreens;
import app.theme.AppColors;
import app.util.ComposeUtils;

/**
 * One R2.f_2 implementation holds four settings bodies, picked by kind. Each kind casts the fields
 * differently, and a mismatch throws ClassCastException. Kind 0 wants state as an MutableState holding a
 * Boolean and extra as an N.g0_2. Kind 1 wants state as an MutableState holding a Number of bytes and
 * extra as a Context. Kind 2 wants two MutableState Booleans. Any other kind wants extra as a
 * LinkedHashMap from Integer slot to SavedState and state as an R2.c_2.
 */
public final class SettingsStateSection implements R2.f_2 {

    /**
     * Fixed at construction; the two-argument constructor always sets 2.
     */
    public final int kind;
    /**
     * extra and state are typed Object so one class can carry the different inputs each kind casts
     * them to.
     */
    public final Object extra;
    public final Object state;

    /**
     * Builds the invitation section: state is the receive flag, and extra is the second flag that
     * InvitationToggleAction always sets to false.
     */
    public SettingsStateSection(MutableState state, MutableState extra) {
        this.kind = 2;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object b(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) scope;
                N.p_2 composer = (N.p_2) composerArg;
                int n = ((Number) changedArg).intValue();
                S2.k_2.e(columnScope, "$this$Seccion");
                // Same early exit as in the other kinds: bit 16 set, bit 1 clear and composer.z()
                // true.
                if ((n & 17) == 16 && composer.z()) {
                    composer.N();
                    return E2.o_2.a;
                }
                K.W_2.b("Qu\u00e9 tan visibles se ven los botones sobre el juego.", null, AppColors.textMuted, ComposeUtils.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                // One value of 8 serves as both spacing arguments of the options layout and as the
                // spacing of the vibration row below.
                float gap = 8;
                // The options content is PercentOptionsContent of kind 0 built on extra, so extra
                // must be an N.g0_2 here.
                x.c_2.b(null, x.j_2.g(gap), x.j_2.g(gap), 0, 0, null, V.f_2.b(-650165566, new PercentOptionsContent(0, (N.g0_2) this.extra), composer), composer, 1573296);
                x.g_2 rowSpacing = x.j_2.g(gap);
                Z.l_2 obj = Z.l_2.a;
                app.layout.Z_2 startHorizontal = app.layout.Y_2.b(rowSpacing, Z.b_2.o, composer, 6);
                // Row node that holds the two vibration options
                int currentCompositeKeyHash = composer.P;
                N.n0_2 rememberCompositionContext = composer.m();
                Modifier materializeModifier = Z.a_2.d(composer, obj);
                x0.i rowNodeFactory = x0.j_2.b;
                composer.W();
                // composer.O_3 picks between l(rowNodeFactory) and f0(); the same choice repeats
                // for every node built in this class.
                if (composer.O_3) {
                    composer.l(rowNodeFactory);
                } else {
                    composer.f0();
                }
                N.d_2.R(composer, x0.j_2.f, startHorizontal);
                N.d_2.R(composer, x0.j_2.e, rememberCompositionContext);
                x0.h_2 setHash = x0.j_2.g;
                // s.v.d runs when O_3 is true or when the value from composer.I() differs from the
                // current composite key hash.
                if (composer.O_3 || !S2.k_2.a(composer.I(), currentCompositeKeyHash)) {
                    s.v.d(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHash);
                }
                N.d_2.R(composer, x0.j_2.d, materializeModifier);
                MutableState vibraciones = (MutableState) this.state;
                boolean vibrateSelected = (Boolean) vibraciones.getValue();
                composer.S(-1147553508);
                Object rememberedValue = composer.I();
                // Unlike kind 2, there is no change check on the state, so a VibrateToggle is
                // built only when I() returns the N.l_2.a marker; otherwise the stored object is
                // used as the action.
                if (rememberedValue == N.l_2.a) {
                    rememberedValue = new VibrateToggle(vibraciones, 0);
                    composer.c0(rememberedValue);
                }
                composer.q(false);
                // Both chips read the same flag, so exactly one of them gets true as its second
                // argument: true goes to the first chip and false to the second.
                ComponentsKt.Chip("Vibrar al tocar", vibrateSelected, (R2.a_2) rememberedValue, composer, 390);
                boolean noVibrationSelected = !(Boolean) vibraciones.getValue();
                composer.S(-1147550562);
                Object rememberedValue2 = composer.I();
                if (rememberedValue2 == N.l_2.a) {
                    rememberedValue2 = new VibrateToggle(vibraciones, 1);
                    composer.c0(rememberedValue2);
                }
                composer.q(false);
                ComponentsKt.Chip("Sin vibraci\u00f3n", noVibrationSelected, (R2.a_2) rememberedValue2, composer, 390);
                // q(true) closes the row section, while each remembered-handler block above closes
                // with q(false).
                composer.q(true);
                return E2.o_2.a;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) scope;
                N.p_2 composer2 = (N.p_2) composerArg;
                int n2 = ((Number) changedArg).intValue();
                S2.k_2.e(columnScope2, "$this$Seccion");
                if ((n2 & 17) == 16 && composer2.z()) {
                    composer2.N();
                    return E2.o_2.a;
                }
                K.W_2.b("Los juegos se guardan en el equipo la primera vez que los abres para no volver a descargarlos. Tus partidas viven en el servidor, así que borrar esto no las pierde.", null, AppColors.textMuted, ComposeUtils.sp(14), null, null, null, 0L, null, null, ComposeUtils.sp(20), 0, false, 0, 0, null, null, composer2, 3078, 6, 130034);
                State totalCache = (MutableState) this.state;
                // state may hold any Number for the cache size; longValue drops any fractional
                // part.
                long bytes = ((Number) totalCache.getValue()).longValue();
                // At 1073741824 bytes or more the size is shown in GB with two decimals, otherwise
                // in MB with one. For example, 1610612736 gives 1.50 GB, 524288000 gives 500.0 MB
                // and 1073741823 gives 1024.0 MB. Locale.US keeps the decimal point independent of
                // the device locale.
                AppScreens.TitleAndSubtitle("Juegos descargados", bytes >= 1073741824L ? String.format(Locale.US, "%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1073741824.0)}, 1)) : String.format(Locale.US, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1048576.0)}, 1)), composer2, 6);
                Context contexto = (Context) this.extra;
                composer2.S(1148440317);
                // When h(contexto) returns true, a new DispatchAction of kind 1 is built with the
                // context and the size state, even if one is already stored.
                boolean invalidContext = composer2.h(contexto);
                Object rememberedValue3 = composer2.I();
                if (invalidContext || rememberedValue3 == N.l_2.a) {
                    rememberedValue3 = new DispatchAction(contexto, 1, totalCache);
                    composer2.c0(rememberedValue3);
                }
                composer2.q(false);
                // The button runs the stored DispatchAction; the size line above is computed from
                // state's current value.
                ComponentsKt.PillButton("Borrar juegos descargados", null, false, null, 0.0f, false, (R2.a_2) rememberedValue3, composer2, 6, 62);
                return E2.o_2.a;
            case 2:
                FlowRowScope flowRowScope = (FlowRowScope) scope;
                N.p_2 composer3 = (N.p_2) composerArg;
                int n3 = ((Number) changedArg).intValue();
                S2.k_2.e(flowRowScope, "$this$FlowRow");
                if ((n3 & 17) == 16 && composer3.z()) {
                    composer3.N();
                    return E2.o_2.a;
                }
                MutableState recibir = (MutableState) this.state;
                boolean receiveSelected = (Boolean) recibir.getValue();
                composer3.S(-1147454630);
                // A true result from f(recibir) forces a new InvitationToggleAction, so the action
                // is rebuilt around the current state objects.
                boolean invalidState = composer3.f(recibir);
                Object rememberedValue4 = composer3.I();
                MutableState recibirDesconocidos = (MutableState) this.extra;
                if (invalidState || rememberedValue4 == N.l_2.a) {
                    // The kind 0 action sets recibir to true and recibirDesconocidos to false.
                    rememberedValue4 = new InvitationToggleAction(recibir, recibirDesconocidos, 0);
                    composer3.c0(rememberedValue4);
                }
                composer3.q(false);
                // Both chips read recibir, so exactly one of them gets true as its second
                // argument.
                ComponentsKt.Chip("Recibir invitaciones", receiveSelected, (R2.a_2) rememberedValue4, composer3, 6);
                boolean noReceiveSelected = !(Boolean) recibir.getValue();
                composer3.S(-1147451461);
                boolean invalidState2 = composer3.f(recibir);
                Object rememberedValue5 = composer3.I();
                if (invalidState2 || rememberedValue5 == N.l_2.a) {
                    // The kind 1 action sets both flags to false, so declining invitations also
                    // clears the second flag.
                    rememberedValue5 = new InvitationToggleAction(recibir, recibirDesconocidos, 1);
                    composer3.c0(rememberedValue5);
                }
                composer3.q(false);
                ComponentsKt.Chip("No recibir invitaciones", noReceiveSelected, (R2.a_2) rememberedValue5, composer3, 6);
                return E2.o_2.a;
            default:
                FlowRowScope flowRowScope2 = (FlowRowScope) scope;
                N.p_2 composer4 = (N.p_2) composerArg;
                int n4 = ((Number) changedArg).intValue();
                S2.k_2.e(flowRowScope2, "$this$FlowRow");
                if ((n4 & 17) == 16 && composer4.z()) {
                    composer4.N();
                    return E2.o_2.a;
                }
                // slot 0 is the autosave, 1..3 are the manual slots
                for (Number number : CollectionsKt.<Number>listOf(new Integer[]{0, 1, 2, 3})) {
                    // Slots are visited in order 0 to 3, so the autosave card comes first.
                    int slot = number.intValue();
                    // extra must be a LinkedHashMap keyed by Integer; a slot missing from the map
                    // gives null and is drawn as the empty placeholder.
                    SavedState manual = (SavedState) ((LinkedHashMap) this.extra).get(Integer.valueOf(slot));
                    // Slot 0 gets the fixed label; slots 1 to 3 get a label that A.p_2.e builds
                    // from the number and the prefix.
                    String label = slot == 0 ? "Autoguardado" : A.p_2.e(slot, "Ranura ");
                    Z.l_2 baseModifier = Z.l_2.a;
                    Modifier modifier = androidx.compose.foundation.layout.c_2.j(baseModifier, 150);
                    x.w_2 groupAlignment = x.u_2.a(x.j_2.g(6), Z.b_2.q, composer4, 6);
                    int currentCompositeKeyHash2 = composer4.P;
                    N.n0_2 slotLocals = composer4.m();
                    Modifier slotModifier = Z.a_2.d(composer4, modifier);
                    composer4.W();
                    x0.i nodeFactory = x0.j_2.b;
                    // Starts the outer node for one slot, opened the same way as the row in kind 0
                    // and closed by the final q(true) of the loop body.
                    if (composer4.O_3) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.f0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.R(composer4, setMeasurePolicy, groupAlignment);
                    x0.h_2 setCompositionLocals = x0.j_2.e;
                    N.d_2.R(composer4, setCompositionLocals, slotLocals);
                    x0.h_2 setHash2 = x0.j_2.g;
                    if (composer4.O_3 || !S2.k_2.a(composer4.I(), currentCompositeKeyHash2)) {
                        s.v.d(currentCompositeKeyHash2, composer4, currentCompositeKeyHash2, setHash2);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.R(composer4, setModifier, slotModifier);
                    C.d_2 shape = C.e_2.a(12);
                    // These modifiers come first in combined, ahead of the click or border
                    // modifier chosen below.
                    Modifier modifier2 = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f), 1.3333334f);
                    composer4.S(70249447);
                    Modifier modifier3;
                    if (manual != null) {
                        // occupied slot: clickable card
                        composer4.S(70250635);
                        R2.c_2 onOpen = (R2.c_2) this.state;
                        // The non-short-circuit | makes both f calls run every time; a true result
                        // from either rebuilds the kind 8 DispatchAction around onOpen and this
                        // slot's SavedState.
                        boolean invalid = composer4.f(onOpen) | composer4.f(manual);
                        Object rememberedValue6 = composer4.I();
                        if (invalid || rememberedValue6 == N.l_2.a) {
                            rememberedValue6 = new DispatchAction(onOpen, 8, manual);
                            composer4.c0(rememberedValue6);
                        }
                        composer4.q(false);
                        // Only occupied slots get pressable with a handler; empty slots get only
                        // the t3.d_2.j decoration below and no click action.
                        modifier3 = androidx.compose.foundation.a_2.b(ComponentsKt.pressable(baseModifier, shape, 0.0f, (R2.a_2) rememberedValue6, 6), g0.L_2.d(4280952144L), g0.L_2.a_3);
                    } else {
                        // empty slot: bordered placeholder
                        modifier3 = t3.d_2.j(baseModifier, 2, g0.L_2.d(4282006088L), shape);
                    }
                    composer4.q(false);
                    Modifier combined = modifier2.then(modifier3);
                    // The inner box below repeats the outer node sequence and reuses nodeFactory, setMeasurePolicy,
                    // setCompositionLocals, setHash2 and setModifier.
                    app.ui.render.H_2 topStart = x.o_2.e(Z.b_2.j, false);
                    int currentCompositeKeyHash3 = composer4.P;
                    N.n0_2 boxLocals = composer4.m();
                    Modifier boxModifier = Z.a_2.d(composer4, combined);
                    composer4.W();
                    if (composer4.O_3) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.f0();
                    }
                    N.d_2.R(composer4, setMeasurePolicy, topStart);
                    N.d_2.R(composer4, setCompositionLocals, boxLocals);
                    if (composer4.O_3 || !S2.k_2.a(composer4.I(), currentCompositeKeyHash3)) {
                        s.v.d(currentCompositeKeyHash3, composer4, currentCompositeKeyHash3, setHash2);
                    }
                    N.d_2.R(composer4, setModifier, boxModifier);
                    // True only when manual is non-null and has a screenshot, so manual.screenshot
                    // is read only for occupied slots.
                    if ((manual != null ? manual.screenshot : null) != null) {
                        composer4.S(-1133351225);
                        Z1.v.b(manual.screenshot, null, androidx.compose.foundation.layout.c_2.c, null, v0.i.a, 0.0f, composer4, 1573296, 4024);
                        composer4.q(false);
                    } else {
                        composer4.S(-36555830);
                        // Without a screenshot the box shows text instead: a saved slot without a
                        // screenshot reads Partida, and an empty one reads Vacía.
                        K.W_2.b(manual != null ? "Partida" : "Vacía", null, AppColors.textMuted, ComposeUtils.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131058);
                        composer4.q(false);
                    }
                    composer4.q(true);
                    // The age suffix with a middle dot appears only for occupied slots; empty
                    // slots show the bare label.
                    String when = manual != null ? " \u00b7 " + manual.ago : "";
                    K.W_2.b(A.p_2.h(label, when), null, 0L, ComposeUtils.sp(13), null, K0.A_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199680, 0, 131030);
                    // Closes this slot's outer node; the q(true) just above closes the inner box.
                    composer4.q(true);
                }
                return E2.o_2.a;
        }
    }

    /**
     * General constructor: the caller must pair kind with an extra and a state of the types that
     * branch casts them to.
     */
    public SettingsStateSection(Object extra, int kind, Object state) {
        this.kind = kind;
        this.extra = extra;
        this.state = state;
    }
}
