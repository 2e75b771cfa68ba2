/*
 * Draws one of two panels through a single b entry point selected by mode. Mode 0 builds a
 * centered column with a logo and a nested column of three pill buttons. The first button runs a
 * DispatchAction on a coroutine scope that is kept in a holder; the other two use the downloads
 * and join actions passed in. Any non-zero mode builds a rounded card with the game's cover, a
 * "Continuar jugando" heading, the title and console name, and a play button. That button is
 * focused through the stored FocusRequester, and on click it sends the game's id and saveId to
 * onPlay through ValueCallback. The expanded flag only changes sizes and the play label.
 */
package app.downloads;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

public final class PlayMenuContent implements R2.f_2 {

    public final float width;
    public final boolean expanded;
    public final int mode;

    /**
     * Mode 1. focusRequester is kept in downloadsAction and onPlay in joinAction. b() reads them
     * back as FocusRequester and R2.e_2, so these arguments must not be swapped.
     */
    public PlayMenuContent(float width, app.data.model.Game game, boolean expanded, FocusRequester focusRequester, R2.e_2 onPlay) {
        this.mode = 1;
        this.width = width;
        this.state = game;
        this.expanded = expanded;
        this.downloadsAction = focusRequester;
        this.joinAction = onPlay;
    }

    /**
     * Mode 0 constructor. b() casts state back to R2.c_2 and wraps it in a DispatchAction, while
     * the two R2.a_2 values go straight to their buttons.
     */
    public PlayMenuContent(float width, boolean expanded, R2.c_2 state, R2.a_2 downloadsAction, R2.a_2 joinAction) {
        this.mode = 0;
        this.width = width;
        this.expanded = expanded;
        this.state = state;
        this.downloadsAction = downloadsAction;
        this.joinAction = joinAction;
    }
    public final Object state;          // R2.c_2 in mode 0; app.data.model.Game in mode 1
    public final Object downloadsAction; // FocusRequester in mode 1; R2.a_2 in mode 0
    public final E2.c_2 joinAction;     // R2.e_2 in mode 1; R2.a_2 in mode 0

    @Override
    public final Object b(Object itemScope, Object composer, Object flags) {
        if (this.mode == 0) {
            N.p_2 pVar = (N.p_2) composer;
            // repeat is 1 when flags masked with 0x11 equal 0x10; for example, 0x10 gives 1 and
            // 0x11 gives 0. If pVar.z() is also true, the panel is replaced by a single pVar.N()
            // call.
            int repeat = (((Number) flags).intValue() & 0x11) == 0x10 ? 1 : 0; 
            if ((repeat == 0) || !pVar.z()) {
                // Mode 1's card starts from this same chain of this.width and 1.0f, so both panels
                // share this sizing.
                Modifier modifierFill = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.a_2.h(Z.l_2.a, this.width, 0.0f, 2),
                        1.0f);
                Z.f_2 centerH = Z.b_2.p;
                app.layout.Z_2 columnPolicy = app.layout.Y_2.b(x.j_2.c, centerH, pVar, 54);
                int hash = pVar.P;
                N.n0_2 local = pVar.m();
                Modifier columnModifier = Z.a_2.d(pVar, modifierFill);
                x0.i factory = x0.j_2.b;
                pVar.W();
                if (pVar.O_3) {
                    pVar.l(factory);
                } else {
                    pVar.f0();
                }
                N.d_2.R(pVar, x0.j_2.f, columnPolicy);
                N.d_2.R(pVar, x0.j_2.e, local);
                x0.h_2 setHash = x0.j_2.g;
                if (pVar.O_3 || !S2.k_2.a(pVar.I(), Integer.valueOf(hash))) {
                    s.v.d(hash, pVar, hash, setHash);
                }
                N.d_2.R(pVar, x0.j_2.d, columnModifier);

                // When expanded, the logo gets 40 and 26.0f; otherwise it gets 34 and 21.0f. For
                // example, expanded=false yields Logo(34, 21.0f, ...).
                app.core.ComponentsKt.Logo(this.expanded ? 40 : 34, this.expanded ? 26.0f : 21.0f, false, pVar, 0, 4);

                // Scope de corrutinas ligado a la composición
                Object scopeHolder = pVar.I();
                // The holder is created only when pVar.I() returns the N.l_2.a sentinel. A later
                // pass that gets the stored holder back reuses the scope in its f field instead of
                // wrapping a new one.
                if (scopeHolder == N.l_2.a) {
                    scopeHolder = new N.y_2(N.d_2.y(pVar));
                    pVar.c0(scopeHolder);
                }
                CoroutineScope scope = ((N.y_2) scopeHolder).f;

                // Botones del menú
                app.layout.Z_2 buttonsPolicy = app.layout.Y_2.b(x.j_2.g(10), Z.b_2.o, pVar, 6);
                int buttonsHash = pVar.P;
                N.n0_2 buttonsLocal = pVar.m();
                Modifier buttonsModifier = Z.a_2.d(pVar, Z.l_2.a);
                pVar.W();
                if (pVar.O_3) {
                    pVar.l(factory);
                } else {
                    pVar.f0();
                }
                N.d_2.R(pVar, x0.j_2.f, buttonsPolicy);
                N.d_2.R(pVar, x0.j_2.e, buttonsLocal);
                if (pVar.O_3 || !S2.k_2.a(pVar.I(), Integer.valueOf(buttonsHash))) {
                    s.v.d(buttonsHash, pVar, buttonsHash, setHash);
                }
                N.d_2.R(pVar, x0.j_2.d, buttonsModifier);

                // ¿Qué jugar?
                pVar.S(11782605);
                // The random-pick callback is rebuilt when either the scope or the state action
                // reports a change, or when the sentinel comes back. DispatchAction receives mode
                // 4, the scope and the action.
                boolean changed = pVar.h(scope);
                R2.c_2 randomAction = (R2.c_2) this.state;
                changed = changed | pVar.f(randomAction);
                Object randomCallback = pVar.I();
                if (changed || randomCallback == N.l_2.a) {
                    randomCallback = new DispatchAction(scope, 4, randomAction);
                    pVar.c0(randomCallback);
                }
                pVar.q(false);
                // All three buttons use height 42.0f and the same flag values. Only this first one
                // gets a remembered callback. The other two receive downloadsAction and joinAction
                // cast to R2.a_2, and that cast holds only when the mode 0 constructor built this
                // object.
                app.core.ComponentsKt.PillButton("🎲 No sé qué jugar", null, false, null, 42.0f, false,
                        (kotlin.jvm.functions.Function0) randomCallback,
                        pVar, 0x6006, 0x2e);
                // Mis descargas
                app.core.ComponentsKt.PillButton("Mis descargas", null, false, null, 42.0f, false,
                        (R2.a_2) this.downloadsAction,
                        pVar, 0x6006, 0x2e);
                // Unirse a una partida
                app.core.ComponentsKt.PillButton("Unirse a una partida", null, false, null, 42.0f, false,
                        (R2.a_2) this.joinAction,
                        pVar, 0x6006, 0x2e);

                pVar.q(true);
                pVar.q(true);
            } else {
                pVar.N();
            }
            return E2.o_2.a;
        } else {
            N.p_2 pVar = (N.p_2) composer;
            int repeat = (((Number) flags).intValue() & 0x11) == 0x10 ? 1 : 0; 
            if ((repeat == 0) || !pVar.z()) {
                Modifier modifierFill = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.a_2.h(Z.l_2.a, this.width, 0.0f, 2),
                        1.0f);

                // The card is drawn in AppColors.cardBackground with an 18.0f corner shape and
                // given a border of width 1 in cardBorder with the same shape. It is then passed
                // through a_2.f with 14.
                Modifier rootModifier = androidx.compose.foundation.layout.a_2.f(
                        t3.d_2.j(
                                androidx.compose.foundation.a_2.b(modifierFill, app.theme.AppColors.cardBackground, C.e_2.a(18.0f)),
                                1,
                                app.theme.AppColors.cardBorder,
                                C.e_2.a(18.0f)),
                        14);
                Z.f_2 centerH = Z.b_2.p;
                app.layout.Z_2 columnPolicy = app.layout.Y_2.b(x.j_2.g(16), centerH, pVar, 54);
                int hash = pVar.P;
                N.n0_2 local = pVar.m();
                Modifier columnContentModifier = Z.a_2.d(pVar, rootModifier);

                x0.i factory = x0.j_2.b;
                pVar.W();
                if (pVar.O_3) {
                    pVar.l(factory);
                } else {
                    pVar.f0();
                }
                N.d_2.R(pVar, x0.j_2.f, columnPolicy);
                N.d_2.R(pVar, x0.j_2.e, local);
                x0.h_2 setHash = x0.j_2.g;
                if (pVar.O_3 || !S2.k_2.a(pVar.I(), Integer.valueOf(hash))) {
                    s.v.d(hash, pVar, hash, setHash);
                }
                N.d_2.R(pVar, x0.j_2.d, columnContentModifier);

                // Game card preview
                Modifier gameCardModifier = androidx.compose.foundation.layout.c_2.g(Z.l_2.a,
                        this.expanded ? 110 : 72);
                // state is cast to Game here and below. Only the mode 1 constructor stores a Game,
                // so a mode 0 object sent down this branch fails the cast.
                app.core.ComponentsKt.GameCover((app.data.model.Game) this.state, gameCardModifier, false, false, null,
                        pVar, 0xc00, 0x14);

                // Columna de título + descripción
                Modifier rowModifier = app.layout.M_2.a();
                x.w_2 rowPolicy = x.u_2.a(x.j_2.b, Z.b_2.q, pVar, 0);
                int rowHash = pVar.P;
                N.n0_2 rowLocal = pVar.m();
                Modifier rowContentModifier = Z.a_2.d(pVar, rowModifier);
                pVar.W();
                if (pVar.O_3) {
                    pVar.l(factory);
                } else {
                    pVar.f0();
                }
                N.d_2.R(pVar, x0.j_2.f, rowPolicy);
                N.d_2.R(pVar, x0.j_2.e, rowLocal);
                if (pVar.O_3 || !S2.k_2.a(pVar.I(), Integer.valueOf(rowHash))) {
                    s.v.d(rowHash, pVar, rowHash, setHash);
                }
                N.d_2.R(pVar, x0.j_2.d, rowContentModifier);

                app.core.ComponentsKt.SectionTitle("Continuar jugando", null, pVar, 6, 2);
                // The title uses size 28 when expanded and 18 otherwise, with AppFonts.display and
                // K0.A_2.m. The console name below is always 13 in textSecondary.
                K.W_2.b(
                        ((app.data.model.Game) this.state).title,
                        null,
                        0L,
                        L1.v.C(this.expanded ? 28 : 18),
                        null,
                        K0.A_2.m,
                        app.theme.AppFonts.display,
                        0L, null, null, 0L, 0,
                        false, 1, 0, null, null,
                        pVar, 0x30000, 0xc00, 0x1df96);
                K.W_2.b(
                        ((app.data.model.Game) this.state).consoleName,
                        null,
                        app.theme.AppColors.textSecondary,
                        L1.v.C(13),
                        null, null, null,
                        0L, null, null, 0L, 0,
                        false, 0, 0, null, null,
                        pVar, 0xc00, 0x0, 0x1fff2);
                pVar.q(true);

                // Botón Jugar
                String label = this.expanded ? "Continuar" : "Jugar";
                // The FocusRequester that mode 1 stores in downloadsAction is attached to the play button
                // through this focus modifier.
                Modifier jugarModifier = androidx.compose.ui.focus.a_2.a(
                        Z.l_2.a,
                        (FocusRequester) this.downloadsAction);
                
                pVar.S(11823643);
                final Object joinActionLocal = this.joinAction;
                final Object stateLocal = this.state;
                // The callback is rebuilt when onPlay or the game reports a change. ValueCallback
                // is built in mode 0, so each click invokes onPlay with game.id and game.saveId; a
                // non-zero mode would send null in place of saveId.
                boolean changed = pVar.f(joinActionLocal) | pVar.h(stateLocal);
                Object jugarCallback = pVar.I();
                if (changed || jugarCallback == N.l_2.a) {
                    jugarCallback = new ValueCallback((R2.e_2) joinActionLocal, (app.data.model.Game) stateLocal, 0);
                    pVar.c0(jugarCallback);
                }
                pVar.q(false);
                // The focus modifier ties the FocusRequester held by the caller to this button.
                app.core.ComponentsKt.PlayButton(label, jugarModifier, (R2.a_2) jugarCallback, pVar, 0);

                pVar.q(true);
            } else {
                pVar.N();
            }
            return E2.o_2.a;
        }
    }
}
