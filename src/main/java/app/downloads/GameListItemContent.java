/*
 * Draws one of two composable bodies chosen by variant. Variant 0 is a list status item: it shows
 * an error with a retry action when the error state holds text. When loading is false and the
 * first counter's h() is zero or more, it shows an empty-section message; otherwise a loading
 * indicator. Any other variant draws an online play card inside BoxWithConstraints. The measured
 * size picks compact or full dimensions, then the card shows either the invite view or the main
 * view with QR code, room code, players, status and buttons. Click actions live in composer slots
 * and are rebuilt only when their captured inputs change.
 */
package app.downloads;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.core.ComponentsKt;
import app.player.support.PlayerActionFunction;
import app.player.support.PlayerHost;
import app.player.support.PlayerUiState;
import app.theme.AppColors;
import app.theme.AppFonts;

/**
 * Lays out one of two composable bodies, chosen by variant. The four fields hold different objects
 * in each variant, so b casts them per case.
 */
public final class GameListItemContent implements R2.f_2 {
    /**
     * Set to 0 or 1 by the two constructors. b treats 0 as the status item and any other value as
     * the online card.
     */
    public final int variant;
    public final Object second;
    public final Object third;
    public final MutableState first;
    public final Object fourth;

    /**
     * Variant 0: a list status item. error is read as the error text, total and
     * retries as the two counters passed to the retry action, and loading as a Boolean
     * flag.
     */
    public GameListItemContent(MutableState error, N.g0_2 total, N.g0_2 retries, MutableState loading) {
        this.variant = 0;
        this.first = error;
        this.second = total;
        this.third = retries;
        this.fourth = loading;
    }

    /**
     * Variant 1: the online play card. Here fourth holds the OnlinePlayState, second the
     * focus requester, third the GameSession, and first the Boolean that switches to
     * the invite view.
     */
    public GameListItemContent(PlayerUiState playerState, MutableState notice, FocusRequester focusRequester, PlayerHost roomState) {
        // In this variant b casts fourth to PlayerUiState, second to FocusRequester and third to
        // PlayerHost, and reads first as a Boolean state. The card's buttons build new actions
        // from the state and the host.
        this.variant = 1;
        this.fourth = playerState;
        this.first = notice;
        this.second = focusRequester;
        this.third = roomState;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        // The fields are copied into role-neutral locals because each variant casts them to
        // different types below.
        kotlin.Unit unit = E2.o_2.a;
        Object sessionArg = this.third;
        Object stateArg = this.fourth;
        Object focusArg = this.second;
        N.W_2 emptySlot = N.l_2.a;
        MutableState mainState = this.first;
        switch (this.variant) {
            case 0: {
                z.j_2 $this$item = (z.j_2) scopeArg;
                N.p_2 $composer = (N.p_2) composerArg;
                int $changed = ((Number) changedArg).intValue();
                S2.k_2.e($this$item, "$this$item");
                // Skips drawing only when the changed bits masked with 0x11 equal 16 and z()
                // returns true. For example, changed 16 with z() true gives N(), while changed 0
                // always draws.
                if (($changed & 0x11) == 16 && $composer.z()) {
                    $composer.N();
                } else {
                    // The error state takes priority. Only when it holds null are the loading flag
                    // and the counter consulted.
                    String errorValue = (String) mainState.getValue();
                    N.g0_2 primaryCount = (N.g0_2) focusArg;
                    if (errorValue != null) {
                        $composer.S(-439210462);
                        // The value is read a second time for the message shown, rather than
                        // reusing errorValue.
                        String errorMessage = (String) mainState.getValue();
                        S2.k_2.b(errorMessage);
                        $composer.S(-439209997);
                        boolean stateChanged = $composer.f(mainState) | $composer.f(primaryCount);
                        N.g0_2 secondaryCount = (N.g0_2) sessionArg;
                        boolean anyChanged = stateChanged | $composer.f(secondaryCount);
                        Object retryAction = $composer.I();
                        // The cached retry action is reused only when none of the three states
                        // changed and the slot is already filled. Otherwise a new ClickAction
                        // replaces it.
                        if (anyChanged || retryAction == emptySlot) {
                            retryAction = new ClickAction(mainState, primaryCount, secondaryCount);
                            $composer.c0(retryAction);
                        }
                        R2.a_2 onRetry = (R2.a_2) retryAction;
                        $composer.q(false);
                        ComponentsKt.ErrorMessage(errorMessage, null, onRetry, $composer, 0, 2);
                        $composer.q(false);
                    } else if (!(Boolean) ((MutableState) stateArg).getValue() && primaryCount.h() >= 0) {
                        $composer.S(-439206022);
                        ComponentsKt.ErrorMessage("Todavía no hay juegos en esta sección", null, null, $composer, 6, 6);
                        $composer.q(false);
                    } else {
                        $composer.S(-439207306);
                        ComponentsKt.LoadingIndicator(null, $composer, 0);
                        $composer.q(false);
                    }
                }
                return unit;
            }

            default: {
                x.t_2 $this$BoxWithConstraints = (x.t_2) scopeArg;
                N.p_2 $composer = (N.p_2) composerArg;
                int $changed = ((Number) changedArg).intValue();
                S2.k_2.e($this$BoxWithConstraints, "$this$BoxWithConstraints");
                // When bit group 6 of changed is clear, 4 or 2 is ORed in depending on $composer.f
                // of the scope; the result masked with 0x13 must equal 18 to skip. For example,
                // changed 16 with f false gives 18 and skips if z() is true. With f true it gives
                // 20, masks to 16, and draws.
                if (((($changed & 6) == 0 ? $changed | ($composer.f($this$BoxWithConstraints) ? 4 : 2) : $changed) & 0x13) == 18 && $composer.z()) {
                    $composer.N();
                } else {
                    long bc = $this$BoxWithConstraints.b;
                    // Each bound is converted to dp only when the corresponding R0.a_2 check on
                    // the constraints passes; otherwise it stays infinite. An infinite width never
                    // counts as narrow, so then only a height under 700 makes the card compact.
                    float maxWdp = R0.a_2.c(bc) ? $this$BoxWithConstraints.a.g0(R0.a_2.g(bc)) : Float.POSITIVE_INFINITY;
                    float maxHdp = R0.a_2.d(bc) ? $this$BoxWithConstraints.a.g0(R0.a_2.h(bc)) : Float.POSITIVE_INFINITY;
                    // Compact when width is below 480 or height below 700. For example, 400 by 900
                    // is compact, giving a 130 QR code, 16 padding and 20 titles; 600 by 800 gives
                    // 200, 28, and 24 or 26 titles.
                    boolean compactReceiverMode = maxWdp < 480 || maxHdp < 700;

                    float qrSize = compactReceiverMode ? 130 : 200;
                    Z.l_2 fillMod = Z.l_2.a;
                    Modifier boxMod = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.k(fillMod,
                            760), 0.0F, maxWdp, 1);
                    long surfaceColor = AppColors.surface;
                    float cornerRadius = 22;
                    // The card's background and 1-wide outline share the 22 corner shape. The
                    // padding depends on the compact flag.
                    Modifier cardMod = androidx.compose.foundation.layout.a_2.f(t3.d_2.j(androidx.compose.foundation.a_2.b(boxMod,
                            surfaceColor, C.e_2.a(cornerRadius)), 1, AppColors.outline, C.e_2.a(cornerRadius)), compactReceiverMode ? (float) 16 : 28);
                    boolean showInvite = (Boolean) mainState.getValue();
                    Z.f_2 verticalCenter = Z.b_2.p;
                    Z.e_2 horizontalCenter = Z.b_2.q;
                    FocusRequester focusRequester = (FocusRequester) focusArg;
                    float compactTitleSize = 20.0F;
                    PlayerUiState playState = (PlayerUiState) stateArg;
                    // The invite view needs both the Boolean state and a non-empty inviteUrl. When
                    // showInvite is true but the URL is empty, the main view is drawn instead.
                    if (showInvite && ((String) playState.inviteUrl.getValue()).length() > 0) {
                        $composer.S(-413003341);
                        Modifier inviteColumnMod = androidx.compose.foundation.layout.c_2.b(cardMod, 1.0F);
                        x.w_2 inviteColumnPolicy = x.u_2.a(x.j_2.g(10), horizontalCenter, $composer, 6);
                        int inviteColumnKey = $composer.P;
                        N.n0_2 inviteColumnLocals = $composer.m();
                        Modifier inviteColumnNodeMod = Z.a_2.d($composer, inviteColumnMod);
                        x0.k_2.e.getClass();
                        x0.i nodeFactory = x0.j_2.b;
                        $composer.W();
                        if ($composer.O_3) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.f0();
                        }
                        x0.h_2 setMeasurePolicy = x0.j_2.f;
                        N.d_2.R($composer, setMeasurePolicy, inviteColumnPolicy);
                        x0.h_2 setLocals = x0.j_2.e;
                        N.d_2.R($composer, setLocals, inviteColumnLocals);
                        x0.h_2 setCompositeKey = x0.j_2.g;
                        if ($composer.O_3 || !S2.k_2.a($composer.I(), inviteColumnKey)) {
                            s.v.d(inviteColumnKey, $composer, inviteColumnKey, setCompositeKey);
                        }
                        x0.h_2 setModifier = x0.j_2.d;
                        N.d_2.R($composer, setModifier, inviteColumnNodeMod);
                        Modifier headerRowMod = androidx.compose.foundation.layout.c_2.b(fillMod, 1.0F);
                        // The header row puts the invite headline and the back button on one line
                        // inside the invite column.
                        app.layout.Z_2 headerRowPolicy = app.layout.Y_2.b(x.j_2.c, verticalCenter, $composer, 54);
                        int headerRowKey = $composer.P;
                        N.n0_2 headerRowLocals = $composer.m();
                        Modifier headerRowNodeMod = Z.a_2.d($composer, headerRowMod);
                        $composer.W();
                        if ($composer.O_3) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.f0();
                        }
                        N.d_2.R($composer, setMeasurePolicy, headerRowPolicy);
                        N.d_2.R($composer, setLocals, headerRowLocals);
                        if ($composer.O_3 || !S2.k_2.a($composer.I(), headerRowKey)) {
                            s.v.d(headerRowKey, $composer, headerRowKey, setCompositeKey);
                        }
                        N.d_2.R($composer, setModifier, headerRowNodeMod);
                        ComponentsKt.Headline("Invitar a jugadores", !compactReceiverMode ? 24.0F : compactTitleSize, null, $composer, 6, 4);
                        // The back button takes the focus requester here, as the continue button
                        // does in the other branch. Only one branch is composed at a time, so the
                        // requester is attached to a single node.
                        Modifier backMod = androidx.compose.ui.focus.a_2.a(fillMod, focusRequester);
                        float backHeight = 40;
                        $composer.S(1712859148);
                        // This slot has no change keys: the VibrateToggle built with mode 2 on
                        // first composition is reused for as long as the slot is kept. It captures
                        // mainState, which stays the same object for this instance.
                        Object backAction = $composer.I();
                        if (backAction == emptySlot) {
                            backAction = new VibrateToggle(mainState, 2);
                            $composer.c0(backAction);
                        }
                        R2.a_2 onBack = (R2.a_2) backAction;
                        $composer.q(false);
                        ComponentsKt.PillButton("Volver", backMod, false, null, backHeight, false, onBack, $composer, 1597446, 44);
                        // q(true) ends the header row node, so the invite URL below goes into the
                        // column rather than the row.
                        $composer.q(true);
                        String inviteUrl = (String) playState.inviteUrl.getValue();
                        // The weight is the constant 1.0, so this positivity check passes and the
                        // exception is never thrown here.
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                        // The invite URL content gets a LayoutWeightElement with weight 1 and fill
                        // set to false, taking the column's remaining space.
                        K1.z_2.d(inviteUrl, new LayoutWeightElement(K1.z_2.z(1.0F, Float.MAX_VALUE), false), $composer, 0);
                        // q(true) ends the invite column node and q(false) ends group -413003341.
                        // Keep both in this order when changing the branch's content.
                        $composer.q(true);
                        $composer.q(false);
                    } else {
                        $composer.S(-412393261);
                        // The main row is built on the card modifier extended with T1.f_2.Q and
                        // T1.f_2.M, so any scroll or extra behavior they add wraps the whole row.
                        Modifier scrollMod = T1.f_2.Q(cardMod, T1.f_2.M($composer));
                        x.b_2 topArrangement = x.j_2.a;
                        // Row spacing follows the compact flag: 16 when compact, 28 otherwise.
                        app.layout.Z_2 mainRowPolicy = app.layout.Y_2.b(x.j_2.g(compactReceiverMode ? 16 : 28), verticalCenter, $composer, 48);
                        int mainRowKey = $composer.P;
                        N.n0_2 mainRowLocals = $composer.m();
                        Modifier mainRowNodeMod = Z.a_2.d($composer, scrollMod);
                        x0.k_2.e.getClass();
                        x0.i nodeFactory = x0.j_2.b;
                        $composer.W();
                        if ($composer.O_3) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.f0();
                        }
                        x0.h_2 setMeasurePolicy = x0.j_2.f;
                        N.d_2.R($composer, setMeasurePolicy, mainRowPolicy);
                        x0.h_2 setLocals = x0.j_2.e;
                        N.d_2.R($composer, setLocals, mainRowLocals);
                        x0.h_2 setCompositeKey = x0.j_2.g;
                        if ($composer.O_3 || !S2.k_2.a($composer.I(), mainRowKey)) {
                            s.v.d(mainRowKey, $composer, mainRowKey, setCompositeKey);
                        }
                        x0.h_2 setModifier = x0.j_2.d;
                        N.d_2.R($composer, setModifier, mainRowNodeMod);
                        int joinUrlLength = ((String) playState.joinUrl.getValue()).length();
                        N.j0_2 joinUrl = playState.joinUrl;
                        // The QR code is drawn at qrSize only once joinUrl is non-empty, so the
                        // square keeps the same size in both states.
                        if (joinUrlLength > 0) {
                            $composer.S(1217233713);
                            t3.d_2.e((String) joinUrl.getValue(), qrSize, $composer, 0);
                            $composer.q(false);
                        } else {
                            // Placeholder box with a loading indicator while the join address is not known yet
                            $composer.S(1217234757);
                            Modifier placeholderMod = androidx.compose.foundation.layout.c_2.g(fillMod, qrSize);
                            app.ui.render.H_2 placeholderPolicy = x.o_2.e(Z.b_2.j, false);
                            int placeholderKey = $composer.P;
                            N.n0_2 placeholderLocals = $composer.m();
                            Modifier placeholderNodeMod = Z.a_2.d($composer, placeholderMod);
                            $composer.W();
                            if ($composer.O_3) {
                                $composer.l(nodeFactory);
                            } else {
                                $composer.f0();
                            }
                            N.d_2.R($composer, setMeasurePolicy, placeholderPolicy);
                            N.d_2.R($composer, setLocals, placeholderLocals);
                            if ($composer.O_3 || !S2.k_2.a($composer.I(), placeholderKey)) {
                                s.v.d(placeholderKey, $composer, placeholderKey, setCompositeKey);
                            }
                            N.d_2.R($composer, setModifier, placeholderNodeMod);
                            ComponentsKt.LoadingIndicator(null, $composer, 0);
                            // q(true) ends the placeholder box node and q(false) ends group
                            // 1217234757. The info column that follows is a sibling of the QR area
                            // in the main row.
                            $composer.q(true);
                            $composer.q(false);
                        }
                        // The info column gets 420 through c_2.k. Its item spacing is 6 when
                        // compact and 10 otherwise.
                        Modifier infoColumnMod = androidx.compose.foundation.layout.c_2.k(fillMod, 420);
                        x.w_2 infoColumnPolicy = x.u_2.a(x.j_2.g(compactReceiverMode ? 6 : 10), horizontalCenter, $composer, 0);
                        int infoColumnKey = $composer.P;
                        N.n0_2 infoColumnLocals = $composer.m();
                        Modifier infoColumnNodeMod = Z.a_2.d($composer, infoColumnMod);
                        $composer.W();
                        if ($composer.O_3) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.f0();
                        }
                        N.d_2.R($composer, setMeasurePolicy, infoColumnPolicy);
                        N.d_2.R($composer, setLocals, infoColumnLocals);
                        if ($composer.O_3 || !S2.k_2.a($composer.I(), infoColumnKey)) {
                            s.v.d(infoColumnKey, $composer, infoColumnKey, setCompositeKey);
                        }
                        N.d_2.R($composer, setModifier, infoColumnNodeMod);
                        ComponentsKt.Headline("Jugar en línea", !compactReceiverMode ? 26.0F : compactTitleSize, null, $composer, 6, 4);
                        $composer.S(1712884880);
                        // The long explanation is left out in compact mode to save height. Its
                        // group still opens and closes in both cases.
                        if (!compactReceiverMode) {
                            K.W_2.b("Tus amigos escanean el código o entran a la dirección con su cuenta, desde su celular, PC o TV. Ven solo el juego y juegan como jugador 2, 3 y 4.",
                                    null, AppColors.textSecondary, L1.v.C(14), null, null, null, 0L, null, null, L1.v.C(20), 0,
                                    false, 0, 0, null, null, $composer, 3078, 6, 130034);
                        }
                        $composer.q(false);
                        $composer.S(1712893779);
                        N.j0_2 roomCode = playState.roomCode;
                        // The room code and the join address are shown only when the room code is
                        // non-empty, even if joinUrl already has text.
                        if (((String) roomCode.getValue()).length() > 0) {
                            String code = (String) roomCode.getValue();
                            K0.s_2 displayFont = AppFonts.display;
                            K0.A_2 boldWeight = K0.A_2.m;
                            K.W_2.b(code, null, 0L, L1.v.C(compactReceiverMode ? 24 : 32), null, boldWeight, displayFont, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, $composer, 196608, 0, 130966);
                            K.W_2.b(StringsKt.removePrefix(StringsKt.removePrefix((String) joinUrl.getValue(), "http://"), "https://"), null,
                                    AppColors.accent, L1.v.C(13), null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, $composer, 199680, 0, 131026);
                        }
                        $composer.q(false);
                        // The player line is built from the fixed "Jugador 1: tú" entry followed
                        // by the guestNames list, with " · " as the separator argument.
                        K.W_2.b(F2.o_2.o0(F2.o_2.r0(L1.v.L("Jugador 1: tú"), (List) playState.guestNames.getValue()),
                                " · ", null, null, null, 62), null, AppColors.textTertiary, L1.v.C(13), null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                        $composer.S(1712910474);
                        N.j0_2 statusMessage = playState.statusMessage;
                        // The status line is omitted entirely while statusMessage is empty.
                        if (((String) statusMessage.getValue()).length() > 0) {
                            K.W_2.b((String) statusMessage.getValue(), null, AppColors.textSecondary, L1.v.C(12), null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                        }
                        $composer.q(false);
                        app.layout.Z_2 buttonRowPolicy = app.layout.Y_2.b(x.j_2.g(10), Z.b_2.o, $composer, 6);
                        int buttonRowKey = $composer.P;
                        N.n0_2 buttonRowLocals = $composer.m();
                        Modifier buttonRowNodeMod = Z.a_2.d($composer, fillMod);
                        $composer.W();
                        if ($composer.O_3) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.f0();
                        }
                        N.d_2.R($composer, setMeasurePolicy, buttonRowPolicy);
                        N.d_2.R($composer, setLocals, buttonRowLocals);
                        if ($composer.O_3 || !S2.k_2.a($composer.I(), buttonRowKey)) {
                            s.v.d(buttonRowKey, $composer, buttonRowKey, setCompositeKey);
                        }
                        N.d_2.R($composer, setModifier, buttonRowNodeMod);
                        $composer.S(902029423);
                        // The invite button appears only when inviteUrl is non-empty, which
                        // matches the condition that lets the invite view open. Its VibrateToggle
                        // uses mode 3 on the same mainState and is cached without change keys,
                        // like the back action.
                        if (((String) playState.inviteUrl.getValue()).length() > 0) {
                            float inviteHeight = 44;
                            $composer.S(902031562);
                            Object inviteAction = $composer.I();
                            if (inviteAction == emptySlot) {
                                inviteAction = new VibrateToggle(mainState, 3);
                                $composer.c0(inviteAction);
                            }
                            R2.a_2 onInvite = (R2.a_2) inviteAction;
                            $composer.q(false);
                            ComponentsKt.PillButton("Invitar jugadores", null, false, null, inviteHeight, false, onInvite, $composer, 1597446, 46);
                        }
                        $composer.q(false);
                        Modifier continueMod = androidx.compose.ui.focus.a_2.a(fillMod, focusRequester);
                        float continueHeight = 44;
                        $composer.S(902035914);
                        PlayerHost session = (PlayerHost) sessionArg;
                        // The continue action is rebuilt only when the PlayerHost changes or the
                        // slot is still empty. PlayerActionFunction captures the host together
                        // with mode 13.
                        boolean sessionChanged = $composer.h(session);
                        Object continueAction = $composer.I();
                        if (sessionChanged || continueAction == emptySlot) {
                            continueAction = new PlayerActionFunction(session, 13);
                            $composer.c0(continueAction);
                        }
                        kotlin.jvm.functions.Function0 onContinue = (kotlin.jvm.functions.Function0) continueAction;
                        $composer.q(false);
                        ComponentsKt.PillButton("Seguir jugando", continueMod, true, null, continueHeight, false, onContinue, $composer, 24966, 40);
                        // The three q(true) calls end the button row, the info column and the main
                        // row in that nesting order. The last q(false) ends group -412393261.
                        $composer.q(true);
                        $composer.q(true);
                        $composer.q(true);
                        $composer.q(false);
                    }
                }
                return unit;
            }
        }
    }
}
