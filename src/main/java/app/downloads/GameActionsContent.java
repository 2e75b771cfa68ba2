/*
 * Lays out a game's action buttons in a fixed order: play, one pill per variant, optional online
 * and resume pills, favorite and finished toggles, a row with like and dislike pills, an optional
 * manual pill, an optional tips section, and one download pill. The download pill's label and
 * action come from GameDownloader state. Labels follow game, favorite, finished, myVote and likes.
 * Each S call is matched by a later q(false), except the layout node that q(true) closes, so keep
 * them matched when adding or removing a button.
 */
package app.downloads;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import android.content.Context;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.Iterator;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import R2.Function1;
import R2.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.core.ComponentsKt;
import app.core.NoopAction;
import app.data.model.Game;
import app.data.model.SavedState;
import app.theme.AppColors;
import app.update.GameDownloader;

/**
 * Builds the game action buttons inside a FlowRow. Every callback is rebuilt only when one of
 * its watched inputs changed or its slot still holds the `empty` marker. Otherwise the stored
 * instance is reused.
 */
public final class GameActionsContent implements R2.f_2 {
    /**
     * This modifier is attached to the play button alone. Every pill below passes null as its
     * second argument.
     */
    public final FocusRequester focusRequester;
    public final Function2 onPlay;
    public final Game game;
    public final Function1 onOnlineClick;
    public final SavedState latestSave;
    /**
     * Holds a Boolean. Both the favorite label and the favorite icon are chosen from it.
     */
    public final MutableState favorite;
    public final CoroutineScope scope;
    /**
     * Holds a Boolean that picks the finished label and is passed to its toggle action.
     */
    public final MutableState finished;
    public final Function2 onVariant;
    public final N.g0_2 myVote;
    public final N.g0_2 likes;

    public GameActionsContent(FocusRequester focusRequester, Function2 function2, Game game, Function1 function1, SavedState savedState, MutableState mutableState, CoroutineScope coroutineScope, MutableState mutableState2, Function2 function22, N.g0_2 myVote, N.g0_2 likes) {
        this.focusRequester = focusRequester;
        this.onPlay = function2;
        this.game = game;
        this.onOnlineClick = function1;
        this.latestSave = savedState;
        this.favorite = mutableState;
        this.scope = coroutineScope;
        this.finished = mutableState2;
        this.onVariant = function22;
        this.myVote = myVote;
        this.likes = likes;
    }

    @Override // R2.f_2
    public final Object b(Object obj, Object obj2, Object obj3) {
        FlowRowScope flowRowScope = (FlowRowScope) obj;
        N.p_2 composer = (N.p_2) obj2;
        // These are bit flags for this call. The check below fills bit 4 or bit 2 from the scope
        // comparison only when the caller set neither.
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // For example, a caller value of 16 has bits 2 and 4 clear, so the scope check adds 4 when
        // it returns true and 2 when it returns false.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.f(flowRowScope) ? 4 : 2;
        }
        // Continuing that example, 16|2 = 18 gives 18 & 19 = 18, so if z() is also true, N() runs
        // and no button is built. 16|4 = 20 gives 16, so the full body runs.
        if ((iIntValue & 19) == 18 && composer.z()) {
            composer.N();
        } else {
            // The same Companion modifier is also the base for the vote row's modifier further
            // down.
            Modifier modifierCompanion = Modifier.Companion;
            Modifier modifierFocusRequester = androidx.compose.ui.focus.a_2.a(modifierCompanion, this.focusRequester);
            composer.S(-25933133);
            Function2 function2 = this.onPlay;
            // The play callback is keyed on both onPlay and the game, so swapping either gives a
            // fresh ValueCallback with mode 1.
            boolean zChanged = composer.f(function2) | composer.h(this.game);
            Object objRememberedValue = composer.I();
            N.W_2 empty = N.l_2.a;
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new ValueCallback(function2, this.game, 1);
                composer.c0(objRememberedValue);
            }
            Function0 composeFunction0 = (Function0) objRememberedValue;
            composer.q(false);
            // Only the play button gets the focus modifier. It uses the ValueCallback stored just
            // above.
            ComponentsKt.PlayButton("Jugar", modifierFocusRequester, composeFunction0, composer, 6);
            composer.S(-25931422);
            // Each variant is a Triple of an int, a kind string and a label text. An empty
            // variants list adds no pills, and the pill order follows the list.
            for (Iterator it = ((Iterable) this.game.variants).iterator(); it.hasNext();) {
                Triple triple = (Triple) it.next();
                int iIntValue2 = ((Number) triple.getFirst()).intValue();
                String str = (String) triple.getSecond();
                String str2 = (String) triple.getThird();
                // A kind equal to "traduccion" gets the flag prefix. Any other kind, null
                // included, gets the tool prefix, and the label text follows it.
                String strPlus = A.p_2.h(Intrinsics.areEqual(str, "traduccion") ? "🇲🇽 " : "🛠 ", str2);
                float f = 54;
                // The same comparison feeds PillButton's third argument, so only "traduccion"
                // variants pass true there.
                boolean zEquals = Intrinsics.areEqual(str, "traduccion");
                composer.S(968875187);
                // The variant's int is watched too. Two variants of one game, say 1 and 2,
                // therefore get separate IntValueAction instances, each carrying its own number.
                boolean zChanged2 = composer.f(this.onVariant) | composer.h(this.game) | composer.d(iIntValue2);
                Object objRememberedValue2 = composer.I();
                if (zChanged2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new IntValueAction(this.onVariant, this.game, iIntValue2);
                    composer.c0(objRememberedValue2);
                }
                Function0 composeFunction02 = (Function0) objRememberedValue2;
                composer.q(false);
                ComponentsKt.PillButton(strPlus, null, zEquals, null, f, false, composeFunction02, composer, 24576, 42);
            }
            composer.q(false);
            composer.S(-25924787);
            // The online button exists only for games with online set.
            if (this.game.online) {
                float f2 = 54;
                composer.S(-25922834);
                boolean zChanged3 = composer.f(this.onOnlineClick) | composer.h(this.game);
                Object objRememberedValue3 = composer.I();
                if (zChanged3 || objRememberedValue3 == empty) {
                    // The online action is built with onOnlineClick, 7 and the game. The manual
                    // pill further down builds DispatchAction with the row scope, context and
                    // manual string instead.
                    objRememberedValue3 = new DispatchAction(this.onOnlineClick, 7, this.game);
                    composer.c0(objRememberedValue3);
                }
                Function0 composeFunction03 = (Function0) objRememberedValue3;
                composer.q(false);
                ComponentsKt.PillButton("Jugar en línea con amigos", null, false, null, f2, false, composeFunction03, composer, 24582, 46);
            }
            composer.q(false);
            composer.S(-25921761);
            SavedState savedState = this.latestSave;
            // A null latestSave leaves out the resume button. Otherwise the callback captures this
            // exact SavedState and is rebuilt when it changes.
            if (savedState != null) {
                float f3 = 54;
                composer.S(-25919560);
                boolean zChanged4 = composer.f(this.onPlay) | composer.h(this.game) | composer.f(savedState);
                Object objRememberedValue4 = composer.I();
                if (zChanged4 || objRememberedValue4 == empty) {
                    // The resume action is a ClickAction with mode 2, while play uses a
                    // ValueCallback with mode 1. Both get onPlay and the game.
                    objRememberedValue4 = new ClickAction(this.onPlay, this.game, savedState, 2);
                    composer.c0(objRememberedValue4);
                }
                Function0 composeFunction04 = (Function0) objRememberedValue4;
                composer.q(false);
                ComponentsKt.PillButton("Continuar donde te quedaste", null, false, null, f3, false, composeFunction04, composer, 24582, 46);
            }
            composer.q(false);
            // favorite is read separately for the label and for the icon. True gives "En
            // favoritos" with the icon from t3.d_2.z().
            String str3 = ((Boolean) this.favorite.getValue()).booleanValue() ? "En favoritos" : "Agregar a favoritos";
            float f4 = 54;
            ImageVector imageVectorFavorite;
            if (((Boolean) this.favorite.getValue()).booleanValue()) {
                imageVectorFavorite = t3.d_2.z();
            } else {
                // The cached icon sits in a static field, so one build serves every instance, and
                // later calls skip straight to the button.
                imageVectorFavorite = p0.c_2.a_3;
                if (imageVectorFavorite == null) {
                    // Builds the outlined heart icon once and caches it
                    m0.d_2 builder = new m0.d_2("Filled.FavoriteBorder");
                    int fillType = m0.y_2.a;
                    g0.U_2 fill = new g0.U_2(g0.u_2.b);
                    N.Q0_2 path = new N.Q0_2(2);
                    path.k(16.5F, 3.0F);
                    path.f(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F);
                    path.e(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F);
                    path.e(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F);
                    path.f(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F);
                    path.i(12.0F, 21.35F);
                    path.j(1.45F, -1.32F);
                    path.e(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F);
                    path.e(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F);
                    path.d();
                    path.k(12.1F, 18.55F);
                    path.j(-0.1F, 0.1F);
                    path.j(-0.1F, -0.1F);
                    path.e(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F);
                    path.e(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F);
                    path.f(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F);
                    path.h(1.87F);
                    path.e(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F);
                    path.f(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F);
                    path.f(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F);
                    path.d();
                    // The path goes into the builder with the fill made at the start. The result
                    // of b() is the icon that gets stored in the static field.
                    m0.d_2.a(builder, path.a, fill);
                    imageVectorFavorite = builder.b();
                    p0.c_2.a_3 = imageVectorFavorite;
                }
            }
            composer.S(-25913521);
            MutableState mutableState = this.favorite;
            // Watches the favorite state object, scope and game. ToggleLaunchAction gets mode 0
            // here and mode 1 for the finished pill, whose other inputs are the finished state,
            // scope and game.
            boolean zChanged5 = composer.f(mutableState) | composer.h(this.scope) | composer.h(this.game);
            Object objRememberedValue5 = composer.I();
            if (zChanged5 || objRememberedValue5 == empty) {
                ToggleLaunchAction toggleLaunchAction = new ToggleLaunchAction(this.scope, mutableState, this.game, 0);
                composer.c0(toggleLaunchAction);
                objRememberedValue5 = toggleLaunchAction;
            }
            Function0 composeFunction05 = (Function0) objRememberedValue5;
            composer.q(false);
            ComponentsKt.PillButton(str3, null, false, imageVectorFavorite, f4, false, composeFunction05, composer, 24576, 38);
            MutableState mutableState2 = this.finished;
            String str4 = ((Boolean) mutableState2.getValue()).booleanValue() ? "✓ Terminado" : "Lo terminé";
            composer.S(-25907405);
            boolean zChanged6 = composer.f(mutableState2) | composer.h(this.scope) | composer.h(this.game);
            Object objRememberedValue6 = composer.I();
            if (zChanged6 || objRememberedValue6 == empty) {
                ToggleLaunchAction toggleLaunchAction2 = new ToggleLaunchAction(this.scope, mutableState2, this.game, 1);
                composer.c0(toggleLaunchAction2);
                objRememberedValue6 = toggleLaunchAction2;
            }
            Function0 composeFunction06 = (Function0) objRememberedValue6;
            composer.q(false);
            ComponentsKt.PillButton(str4, null, false, null, f4, false, composeFunction06, composer, 24576, 46);
            // From here to the q(true) call after the thumbs-down pill, one layout node is set up
            // with x.j_2.g(10) as its spacing argument. The like and dislike pills are emitted
            // inside that node.
            app.layout.Z_2 measurePolicyB = app.layout.Y_2.b(x.j_2.g(10), Z.b_2.o, composer, 6);
            int compoundKeyHash = composer.P;
            N.n0_2 currentCompositionLocalMap = composer.m();
            Modifier modifierD = Z.a_2.d(composer, modifierCompanion);
            x0.k_2.e.getClass();
            x0.i composeUiNodeConstructor = x0.j_2.b;
            composer.W();
            if (composer.O_3) {
                composer.l(composeUiNodeConstructor);
            } else {
                composer.f0();
            }
            N.d_2.R(composer, x0.j_2.f, measurePolicyB);
            N.d_2.R(composer, x0.j_2.e, currentCompositionLocalMap);
            x0.h_2 composeUiNodeSetter = x0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compoundKeyHash)) {
                s.v.d(compoundKeyHash, composer, compoundKeyHash, composeUiNodeSetter);
            }
            // The setters run in a fixed order: measure policy, composition locals, the compound
            // key hash when needed, then the modifier.
            N.d_2.R(composer, x0.j_2.d, modifierD);
            // With myVote above zero, the label is built from the likes count. Otherwise it is
            // the plain text plus a " · " part, added only when likes is above zero.
            String strJoinCount = this.myVote.h() > 0 ? A.p_2.e(this.likes.h(), "👍 Me gusta · ") : "👍 Me gusta" + (this.likes.h() > 0 ? A.p_2.e(this.likes.h(), " · ") : "");
            // myVote is read as a sign. Above zero marks the like button, below zero marks the
            // thumbs-down button, and zero marks neither.
            boolean z = this.myVote.h() > 0;
            composer.S(968905437);
            N.g0_2 myVoteState = this.myVote;
            // likes is watched along with myVote, scope and game, because the action also receives
            // likes. Mode 0 is the like action.
            boolean zF = composer.f(myVoteState) | composer.h(this.scope) | composer.h(this.game) | composer.f(this.likes);
            Object objRememberedValue7 = composer.I();
            if (zF || objRememberedValue7 == empty) {
                CoroutineLaunchAction coroutineLaunchAction = new CoroutineLaunchAction(this.scope, myVoteState, this.game, this.likes, 0);
                composer.c0(coroutineLaunchAction);
                objRememberedValue7 = coroutineLaunchAction;
            }
            Function0 composeFunction07 = (Function0) objRememberedValue7;
            composer.q(false);
            ComponentsKt.PillButton(strJoinCount, null, z, null, f4, false, composeFunction07, composer, 24576, 42);
            boolean z2 = this.myVote.h() < 0;
            composer.S(968914750);
            N.g0_2 myVoteState2 = this.myVote;
            // The inputs match the like action, and only mode 1 differs. Any change to a shared
            // input rebuilds both vote actions.
            boolean zF2 = composer.f(myVoteState2) | composer.h(this.scope) | composer.h(this.game) | composer.f(this.likes);
            Object objRememberedValue8 = composer.I();
            if (zF2 || objRememberedValue8 == empty) {
                CoroutineLaunchAction coroutineLaunchAction2 = new CoroutineLaunchAction(this.scope, myVoteState2, this.game, this.likes, 1);
                composer.c0(coroutineLaunchAction2);
                objRememberedValue8 = coroutineLaunchAction2;
            }
            Function0 composeFunction08 = (Function0) objRememberedValue8;
            composer.q(false);
            ComponentsKt.PillButton("👎", null, z2, null, f4, false, composeFunction08, composer, 24582, 42);
            // Closes the vote-row layout node. This is the only close call that passes true.
            composer.q(true);
            composer.S(-25878404);
            String str5 = this.game.manual;
            // A null manual hides the manual button. The callback captures the row scope, the
            // context and that string.
            if (str5 != null) {
                // The context is read here only when a manual exists. The manual action is rebuilt
                // whenever this context instance changes.
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
                composer.S(968927833);
                // (iIntValue & 14) == 4 matches the bit set at the top when the scope check
                // returned true. That forces a new action for a changed scope.
                boolean zChanged7 = (iIntValue & 14) == 4 | composer.h(context) | composer.f(str5);
                Object objRememberedValue9 = composer.I();
                if (zChanged7 || objRememberedValue9 == empty) {
                    objRememberedValue9 = new DispatchAction(flowRowScope, context, str5);
                    composer.c0(objRememberedValue9);
                }
                Function0 composeFunction09 = (Function0) objRememberedValue9;
                composer.q(false);
                ComponentsKt.PillButton("📖 Manual original", null, false, null, f4, false, composeFunction09, composer, 24582, 46);
            }
            composer.q(false);
            composer.S(-25868893);
            String str6 = this.game.tips;
            // Empty or whitespace-only tips hide both the section title and the text. Non-blank
            // tips are passed to the text call untrimmed.
            if (!StringsKt.isBlank(str6)) {
                ComponentsKt.SectionTitle("Trucos y tips", null, composer, 6, 2);
                K.W_2.b(str6, null, AppColors.primary, L1.v.C(14), null, null, null, 0L, null, null, L1.v.C(21), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            }
            composer.q(false);
            // This second context read runs on every call, with or without a manual, and feeds the
            // download state below.
            Context context2 = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            GameDownloader gameDownloader = GameDownloader.INSTANCE;
            // The "n" entry of changes is the only watched input besides the game id. A null entry
            // is watched like any other value.
            Integer num = (Integer) GameDownloader.changes.get("n");
            composer.S(-25856570);
            Game game = this.game;
            boolean zChanged8 = composer.d(game.id) | composer.f(num);
            Object objRememberedValue10 = composer.I();
            // info.json is checked on disk only when the game id or that counter changes. If the
            // counter stays at, say, 3, a file written meanwhile is not seen.
            if (zChanged8 || objRememberedValue10 == empty) {
                // Throws if the local context is null, before any file is touched.
                Intrinsics.checkNotNullParameter(context2, "ctx");
                // The check looks for info.json inside the directory getDownloadDir returns for
                // this id. The stored Boolean is what the branches below test.
                objRememberedValue10 = Boolean.valueOf(new File(GameDownloader.getDownloadDir(context2, game.id), "info.json").exists());
                composer.c0(objRememberedValue10);
            }
            boolean zBooleanValue = ((Boolean) objRememberedValue10).booleanValue();
            composer.q(false);
            // An entry in GameDownloader.progress for this id wins over the on-disk flag. A value of 42 shows
            // "Descargando 42%".
            Integer num2 = (Integer) GameDownloader.progress.get(game.id);
            if (num2 != null) {
                composer.S(-25850198);
                String str7 = "Descargando " + num2 + "%";
                composer.S(-25848834);
                // No inputs are watched here, so the NoopAction is built only while the slot holds
                // the empty marker. A percent change from 10 to 11 reuses the same instance.
                Object objRememberedValue11 = composer.I();
                if (objRememberedValue11 == empty) {
                    objRememberedValue11 = new NoopAction(6);
                    composer.c0(objRememberedValue11);
                }
                Function0 composeFunction010 = (Function0) objRememberedValue11;
                composer.q(false);
                ComponentsKt.PillButton(str7, null, false, null, f4, false, composeFunction010, composer, 1597440, 46);
                composer.q(false);
            } else if (zBooleanValue) {
                composer.S(-25847680);
                composer.S(-25846285);
                boolean zChanged9 = composer.h(context2) | composer.h(this.game);
                Object objRememberedValue12 = composer.I();
                if (zChanged9 || objRememberedValue12 == empty) {
                    GameDownloadAction cacheUpdateAction = new GameDownloadAction(context2, this.game, 0);
                    composer.c0(cacheUpdateAction);
                    objRememberedValue12 = cacheUpdateAction;
                }
                Function0 composeFunction011 = (Function0) objRememberedValue12;
                composer.q(false);
                ComponentsKt.PillButton("✓ Descargado · Quitar", null, false, null, f4, false, composeFunction011, composer, 24582, 46);
                composer.q(false);
            } else {
                composer.S(-25843667);
                composer.S(-25841900);
                boolean zChanged10 = composer.h(context2) | composer.h(this.game);
                Object objRememberedValue13 = composer.I();
                if (zChanged10 || objRememberedValue13 == empty) {
                    GameDownloadAction cacheUpdateAction2 = new GameDownloadAction(context2, this.game, 1);
                    composer.c0(cacheUpdateAction2);
                    objRememberedValue13 = cacheUpdateAction2;
                }
                Function0 composeFunction012 = (Function0) objRememberedValue13;
                composer.q(false);
                ComponentsKt.PillButton("Descargar para jugar sin internet", null, false, null, f4, false, composeFunction012, composer, 24582, 46);
                composer.q(false);
            }
        }
        return Unit.INSTANCE;
    }
}
