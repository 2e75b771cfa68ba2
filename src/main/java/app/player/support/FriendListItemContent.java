/*
 * Draws one row of a lazy friends list: a full-width card with the friend's name and game status
 * on the left and an invite pill button on the right. invoke takes the item scope, the row index,
 * the composer and changed flags, and reads the JSON object at that index from the list held in
 * itemsState. statusMap, keyed by friend id, is shared with SendInviteAction. A missing entry
 * gives an enabled "Invitar" button, and a stored label is shown on a disabled one. scope and
 * roomId are only passed on to the click action.
 */
package app.player.support;

import app.core.ComponentsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import java.util.List;

public final class FriendListItemContent implements Function4 {
    /**
     * Holds a List of JSONObject; the index given to invoke must lie inside it, or get throws.
     */
    public final MutableState itemsState;
    /**
     * Per-friend invite status text; its entries are written by SendInviteAction and read here for
     * the button label and enabled state.
     */
    public final X.t_2 statusMap;
    public final h3.e_2 scope;
    public final String roomId;

    public FriendListItemContent(MutableState itemsState, X.t_2 statusMap, h3.e_2 scope, String roomId) {
        this.itemsState = itemsState;
        this.statusMap = statusMap;
        this.scope = scope;
        this.roomId = roomId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        N.p_2 composer = (N.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // If bits 0x30 are clear, 32 or 16 is added depending on composer.d(index). The row is
        // skipped only when the masked value is exactly 144. For example, flags 0x80 with an
        // unchanged index give 0x80 | 16 = 144, and the row is skipped if composer.z() is also
        // true.
        if ((((intValue2 & 0x30) == 0 ? intValue2 | (composer.d(intValue) ? 32 : 16) : intValue2) & 0x91) == 144 && composer.z()) {
            composer.N();
        } else {
            // Row: friend's name and status on the left, invite button on the right
            JSONObject jSONObject = (JSONObject) ((List) this.itemsState.getValue()).get(intValue);
            // optInt returns 0 when "id" is absent, so friends without an id share the status
            // entry under key 0.
            int optInt = jSONObject.optInt("id");
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.b(Z.l_2.a, 1.0f);
            long background = AppColors.cardBackground;
            float padding = 10;
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(fullWidth, background, C.e_2.a(padding)), padding);
            Z.f_2 alignment = Z.b_2.p;
            app.layout.Z_2 rowPolicy = app.layout.Y_2.b(x.j_2.a, alignment, composer, 48);
            int compositeKey = composer.P;
            N.n0_2 localMap = composer.m();
            Modifier rowModifier = Z.a_2.d(composer, cardModifier);
            x0.k_2.e.getClass();
            x0.i factory = x0.j_2.b;
            composer.W();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d_2.R(composer, setMeasurePolicy, rowPolicy);
            x0.h_2 setLocalMap = x0.j_2.e;
            N.d_2.R(composer, setLocalMap, localMap);
            x0.h_2 setCompositeKeyHash = x0.j_2.g;
            // The composite key hash is written when composer.O_3 is set or the value read by
            // composer.I() differs from compositeKey; an equal stored key is left as is.
            if (composer.O_3 || !Intrinsics.areEqual(composer.I(), Integer.valueOf(compositeKey))) {
                s.v.d(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.R(composer, setModifier, rowModifier);
            Modifier weighted = app.layout.M_2.a();
            x.w_2 columnPolicy = x.u_2.a(x.j_2.b, Z.b_2.q, composer, 0);
            int compositeKey2 = composer.P;
            N.n0_2 localMap2 = composer.m();
            Modifier columnModifier = Z.a_2.d(composer, weighted);
            composer.W();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            N.d_2.R(composer, setMeasurePolicy, columnPolicy);
            N.d_2.R(composer, setLocalMap, localMap2);
            if (composer.O_3 || !Intrinsics.areEqual(composer.I(), Integer.valueOf(compositeKey2))) {
                s.v.d(compositeKey2, composer, compositeKey2, setCompositeKeyHash);
            }
            N.d_2.R(composer, setModifier, columnModifier);
            // optString returns an empty value for a missing "nombre", so the row then shows no
            // name text rather than failing.
            String optString = jSONObject.optString("nombre");
            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
            K.W_2.b(optString, null, 0L, L1.v.C(14), null, K0.A_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            String optString2 = jSONObject.optString("jugando");
            Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
            // A blank "jugando" or the literal text "null" shows "Conectado". Otherwise the game
            // is appended, so "jugando":"Tetris" reads "Jugando Tetris".
            K.W_2.b(optString2.length() <= 0 || Intrinsics.areEqual(jSONObject.optString("jugando"), "null") ? "Conectado" : "Jugando " + jSONObject.optString("jugando"), null, AppColors.secondaryText, L1.v.C(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.q(true);
            Integer id = Integer.valueOf(optInt);
            X.t_2 resultMap = this.statusMap;
            // The button label is the stored status, for example "Enviando…", or "Invitar" when
            // the map has no entry for this id.
            String str = (String) resultMap.get(id);
            if (str == null) {
                str = "Invitar";
            }
            float buttonSize = 38;
            // The button stays enabled only until any status is stored for the friend, so one
            // invite per friend can be started from this row.
            boolean canInvite = resultMap.get(Integer.valueOf(optInt)) == null;
            composer.S(-573911362);
            boolean changedId = composer.d(optInt);
            h3.e_2 scope = this.scope;
            boolean changedScope = changedId | composer.h(scope);
            String str2 = this.roomId;
            boolean changed = changedScope | composer.f(str2);
            Object remembered = composer.I();
            // The click action is rebuilt only when the id, scope or roomId changed, or when
            // the slot still holds N.l_2.a. Otherwise the remembered action is reused.
            if (changed || remembered == N.l_2.a) {
                remembered = new SendInviteAction(resultMap, optInt, scope, str2);
                composer.c0(remembered);
            }
            composer.q(false);
            // The pill gets the label, the enabled flag, size 38 and the remembered click action.
            ComponentsKt.PillButton(str, null, canInvite, null, buttonSize, false, (Function0) remembered, composer, 24576, 42);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
