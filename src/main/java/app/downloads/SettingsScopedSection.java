/*
 * Renders one of three settings sections, chosen by mode; each ends in a pill button whose click
 * object is built around the shared coroutine scope. Mode 1 keeps a checking flag and a nullable
 * result message, shows the version line and any message, and hands both states to a ClickAction.
 * Any mode other than 0 or 1 loads "vinculos", counts the entries in its "controles" array, and
 * offers a forget-all button only when that count is positive. Mode 0 loads "mi_perfil" and seeds
 * nickname and invitable states from it. It then wires a text field, a SettingsStateSection and a
 * save action that all share one saved flag.
 */
package app.downloads;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.core.ComponentsKt;
import app.core.MultiModeCallback;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SettingsScopedSection implements R2.f_2 {
    public final CoroutineScope scope;
    public final int mode;

    public SettingsScopedSection(CoroutineScope scope, int mode) {
        this.mode = mode;
        this.scope = scope;
    }

    @Override
    public final Object b(Object sectionScope, Object composer, Object flags) {
        if (mode == 1) {
            N.p_2 pVar = (N.p_2) composer;
            // repeat is 1 only when flags masked with 0x11 equal 0x10. If pVar.z() is then true,
            // pVar.N() replaces the section.
            int repeat = (((Number) flags).intValue() & 0x11) == 0x10 ? 1 : 0;
            if ((repeat == 0) || !pVar.z()) {
                pVar.S(1148532183);
                Object state = pVar.I();
                if (state == N.l_2.a) {
                    // Both states are created once, when the sentinel comes back. The checking
                    // flag starts false and the result starts null, so the message text is skipped
                    // until a string is stored in resultState.
                    state = N.d_2.K(false, N.W_2.k);
                    pVar.c0(state);
                }
                State checkingState = (MutableState) state;
                // The value returned by A.p_2.d is handled like pVar.I(): only the N.l_2.a
                // sentinel triggers creation.
                Object resultObj = A.p_2.d(pVar, false, 1148534047);
                if (resultObj == N.l_2.a) {
                    resultObj = N.d_2.K(null, N.W_2.k);
                    pVar.c0(resultObj);
                }
                State resultState = (MutableState) resultObj;
                pVar.q(false);
                
                K.W_2.b("Tienes la versión 1.17.0.", null, app.theme.AppColors.textMuted, L1.v.C(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, pVar, 0x0c00, 0x0, 0x0001fff2);
                
                String resString = (String) resultState.getValue();
                pVar.S(1148539849);
                if (resString != null) {
                    K.W_2.b(resString, null, app.theme.AppColors.textMuted, L1.v.C(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, pVar, 0x0c00, 0x0, 0x0001fff2);
                }
                pVar.q(false);

                // The label reads "Buscando…" while checkingState holds true and "Buscar
                // actualizaciones" otherwise.
                String btnLabel = ((Boolean) checkingState.getValue()).booleanValue() ? "Buscando…" : "Buscar actualizaciones";
                pVar.S(1148544182);
                // ClickAction is rebuilt only when the scope changes. The two states are not among
                // its change checks, so a rebuilt action gets the same state objects.
                boolean changed = pVar.h(this.scope);
                Object cbAction = pVar.I();
                if (changed || cbAction == N.l_2.a) {
                    cbAction = new ClickAction(this.scope, checkingState, resultState, 0);
                    pVar.c0(cbAction);
                }
                pVar.q(false);
                ComponentsKt.PillButton(btnLabel, null, false, null, 0.0f, false, (R2.a_2) cbAction, pVar, 0, 0x003e);
            } else {
                pVar.N();
            }
        } else if (mode != 0) {
            N.p_2 pVar = (N.p_2) composer;
            int repeat = (((Number) flags).intValue() & 0x11) == 0x10 ? 1 : 0;
            if ((repeat == 0) || !pVar.z()) {
                pVar.S(1148556858);
                Object linkState = pVar.I();
                if (linkState == N.l_2.a) {
                    linkState = new FetchLinkedPhones();
                    pVar.c0(linkState);
                }
                pVar.q(false);
                components.RemoteJsonState linkList = components.RemoteJson.load("vinculos", (kotlin.jvm.functions.Function1) linkState, pVar, 6);
                // count stays 0 while the data is null, or when "controles" is missing or not an
                // array, since optJSONArray then returns null. For example, an array of 3 entries
                // yields "3 celular(es) vinculado(s)...".
                int count = 0;
                JSONObject rtaLinks = (JSONObject) linkList.data.getValue();
                if (rtaLinks != null) {
                    JSONArray arr = rtaLinks.optJSONArray("controles");
                    if (arr != null) {
                        count = arr.length();
                    }
                }
                String originTxt = (count == 0) ? "Ningún celular vinculado a este equipo." : count + " celular(es) vinculado(s). Se conectan solos al abrir un juego.";
                K.W_2.b(originTxt, null, app.theme.AppColors.textMuted, L1.v.C(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, pVar, 0x0c00, 0x0, 0x0001fff2);
                
                // The forget button is emitted only when count > 0. Its DispatchAction gets mode
                // 2, the scope and the whole linkList, and is rebuilt when either the scope or
                // linkList reports a change.
                if (count > 0) {
                    pVar.S(1148568211);
                    boolean changed = pVar.h(this.scope) | pVar.f(linkList);
                    Object forgetAction = pVar.I();
                    if (changed || forgetAction == N.l_2.a) {
                        forgetAction = new DispatchAction(this.scope, 2, (Object) linkList);
                        pVar.c0(forgetAction);
                    }
                    pVar.q(false);
                    ComponentsKt.PillButton("Olvidar todos los celulares", null, false, null, 0.0f, false, (R2.a_2) forgetAction, pVar, 6, 0x003e);
                }
            } else {
                pVar.N();
            }
        } else {
            N.p_2 pVar = (N.p_2) composer;
            int repeat = (((Number) flags).intValue() & 0x11) == 0x10 ? 1 : 0;
            if ((repeat == 0) || !pVar.z()) {
                pVar.S(1148490215);
                Object stateHolder = pVar.I();
                if (stateHolder == N.l_2.a) {
                    stateHolder = new FetchProfileSettings();
                    pVar.c0(stateHolder);
                }
                pVar.q(false);
                components.RemoteJsonState result = components.RemoteJson.load("mi_perfil", (kotlin.jvm.functions.Function1) stateHolder, pVar, 6);
                
                pVar.S(1148491690);
                // The nickname state is re-created whenever the loaded data value reports a
                // change, seeded with "apodo" or with "" when no data exists yet. Text typed into
                // the previous state is not carried over. optString without a default returns ""
                // for a missing key, so strName is null only when the data is null.
                boolean valName = pVar.f(result.data.getValue());
                Object nameInput = pVar.I();
                if (valName || nameInput == N.l_2.a) {
                    JSONObject objResult = (JSONObject) result.data.getValue();
                    String strName = objResult != null ? objResult.optString("apodo") : null;
                    nameInput = N.d_2.K(strName != null ? strName : "", N.W_2.k);
                    pVar.c0(nameInput);
                }
                MutableState nameMutableState = (MutableState) nameInput;
                pVar.q(false);
                pVar.S(1148495379);
                boolean valInv = pVar.f(result.data.getValue());
                Object invInput = pVar.I();
                if (valInv || invInput == N.l_2.a) {
                    JSONObject objResult = (JSONObject) result.data.getValue();
                    // The invitable flag defaults to true both while the data is null and when the
                    // key is missing.
                    boolean isInv = objResult != null ? objResult.optBoolean("invitable", true) : true;
                    invInput = N.d_2.K(isInv, N.W_2.k);
                    pVar.c0(invInput);
                }
                MutableState inviteMutableState = (MutableState) invInput;
                
                // savedState starts false and is created once. It is shared with TextFieldUpdate,
                // SettingsStateSection and the save action, and it alone picks the save button
                // label.
                Object savedHolder = A.p_2.d(pVar, false, 1148499255);
                if (savedHolder == N.l_2.a) {
                    savedHolder = N.d_2.K(false, N.W_2.k);
                    pVar.c0(savedHolder);
                }
                MutableState savedState = (MutableState) savedHolder;
                
                pVar.q(false);
                K.W_2.b("Tu apodo es como te ven los demás al invitarte a una partida.", null, app.theme.AppColors.textMuted, L1.v.C(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, pVar, 0x0c06, 0x0, 0x0001fff2);
                
                Modifier saveModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.k(Z.l_2.a, 420), 1.0f);
                String nameVal = (String) nameMutableState.getValue();
                
                pVar.S(1148506974);
                boolean valRef = pVar.f(nameMutableState);
                Object cbHolder = pVar.I();
                if (valRef || cbHolder == N.l_2.a) {
                    // MultiModeCallback gets the nickname state and savedState. It is rebuilt only
                    // when nameMutableState changes, which happens after the loaded data changes.
                    cbHolder = new MultiModeCallback(nameMutableState, savedState);
                    pVar.c0(cbHolder);
                }
                pVar.q(false);
                
                K.x_2.a(nameVal, (R2.c_2) cbHolder, saveModifier, false, false, null, SettingsComposables.nicknameFieldContent, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, pVar, 0x180180, 0xc00000, 0x0, 0x7dffb8);
                
                x.g_2 vHidden = x.j_2.g(8);
                x.g_2 hNormal = x.j_2.g(8);
                
                // SettingsStateSection receives the invite state and savedState, wrapped by
                // V.f_2.b under 883978144. Both arrangements passed here are x.j_2.g(8).
                x.c_2.b(null, hNormal, vHidden, 0, 0, null, V.f_2.b(883978144, new SettingsStateSection(inviteMutableState, savedState), pVar), pVar, 0x1801b0);
                
                String statBtnText = ((Boolean) savedState.getValue()).booleanValue() ? "✓ Guardado" : "Guardar";
                pVar.S(1148525561);
                CoroutineScope btnScope = this.scope;
                boolean valN2 = pVar.h(btnScope);
                boolean valNU = pVar.f(nameMutableState);
                boolean valIU = pVar.f(inviteMutableState);
                Object finalCallback = pVar.I();
                // The save action is rebuilt when the scope, the nickname state or the invite
                // state reports a change. savedState is not checked, since it is created once.
                if (valN2 | valNU | valIU || finalCallback == N.l_2.a) {
                    finalCallback = new CoroutineLaunchAction(btnScope, nameMutableState, inviteMutableState, savedState);
                    pVar.c0(finalCallback);
                }
                pVar.q(false);
                
                ComponentsKt.PillButton(statBtnText, null, false, null, 0.0f, false, (R2.a_2) finalCallback, pVar, 0x0, 0x003e);
            } else {
                pVar.N();
            }
        }
        return E2.o_2.a;
    }
}
