/*
 * Builds the login screen and its submit logic. LoginForm stores username (seeded from the
 * "usuario" preference), password, message and loading states, plus a coroutine scope and a focus
 * requester. It draws a logo, a hint, an optional message, two text fields and either a loading
 * indicator or an "Entrar" button. Both the button and the password field's keyboard action end in
 * submitLogin, which checks the fields, sets loading, clears the message and launches
 * LoginRequestTask. When ComponentsKt.LocalIsTv is true, the form also focuses the username field
 * and draws showQrCodeSection, which shows the code, QR content, address or error states it shares
 * with TvPairingFlow.
 */
package app.downloads;

import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import android.content.SharedPreferences;
import app.core.ComponentsKt;
import app.theme.AppColors;
import app.theme.AppFonts;
import app.ui.QrCodeKt;
import app.update.AppPrefs;

public abstract class LoginScreen {
    /**
     * Used as the first two colour arguments to K.p_2.c when LoginForm builds fieldColors.
     */
    public static final long primaryColor = g0.L_2.d(4279176981L);
    public static final int defaultFlags = 0;

    /**
     * initialMessage only seeds messageState when that state is first created, so a later call
     * with a different message does not replace it. A null message leaves the message box hidden
     * until submitLogin sets one.
     */
    public static final void LoginForm(String initialMessage, R2.a_2 onOk, N.p_2 composer, int changed) {
        S2.k_2.e(onOk, "onOk");
        composer.U(739902883);
        int dirty = changed;
        // When the bits under mask 6 are clear, dirty gets 4 or 2 from composer.f(initialMessage);
        // onOk works the same way under mask 48, with 32 or 16 from composer.h.
        if ((changed & 6) == 0) {
            dirty |= composer.f(initialMessage) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onOk) ? 32 : 16;
        }
        // Worked case: changed 0 with both checks false gives dirty 18, and 18 & 19 == 18, so the
        // body is skipped when composer.z() is true. A 4 gives 20 & 19 = 16 and a 32 gives 34 & 19
        // = 2, so either one forces the body.
        if ((dirty & 19) != 18 || !composer.z()) {
            // isTv decides the focus request and the QR section, and it is captured by both submit
            // callbacks.
            boolean isTv = ((Boolean) composer.k(ComponentsKt.LocalIsTv)).booleanValue();
            composer.S(-2005634287);
            Object savedUser = composer.I();
            N.W_2 empty = N.l_2.a;
            // Each stored value follows one rule: the object from composer.I() is kept unless it
            // equals the sentinel N.l_2.a, and only then is a new one built and passed to
            // composer.c0. So each state below is created once and reused on later passes.
            if (savedUser == empty) {
                SharedPreferences sharedPreferences = AppPrefs.prefs;
                // AppPrefs.prefs must be set before the form first composes; otherwise S2.k_2.i is
                // called and the throw null raises a NullPointerException.
                if (sharedPreferences == null) {
                    S2.k_2.i("prefs");
                    throw null;
                }
                String string = sharedPreferences.getString("usuario", "");
                // Keeps the username state a non-null String, since the text field and submitLogin
                // read it as String.
                if (string == null) {
                    string = "";
                }
                savedUser = N.d_2.K(string, N.W_2.k);
                composer.c0(savedUser);
            }
            final MutableState usernameState = (MutableState) savedUser;
            Object savedPassword = A.p_2.d(composer, false, -2005632316);
            if (savedPassword == empty) {
                // Unlike the username, the password is never restored from preferences and always
                // starts empty.
                savedPassword = N.d_2.K("", N.W_2.k);
                composer.c0(savedPassword);
            }
            final MutableState passwordState = (MutableState) savedPassword;
            Object savedMessage = A.p_2.d(composer, false, -2005630744);
            if (savedMessage == empty) {
                savedMessage = N.d_2.K(initialMessage, N.W_2.k);
                composer.c0(savedMessage);
            }
            final MutableState messageState = (MutableState) savedMessage;
            Object savedLoading = A.p_2.d(composer, false, -2005628953);
            if (savedLoading == empty) {
                // Starts false; submitLogin sets it to true, which replaces the button with a
                // loading indicator.
                savedLoading = N.d_2.K(Boolean.FALSE, N.W_2.k);
                composer.c0(savedLoading);
            }
            final MutableState loadingState = (MutableState) savedLoading;
            composer.q(false);
            Object scopeHolder = composer.I();
            // Stored once, so the scope in N.y_2.f stays the same object across passes and the
            // submit callbacks checked against it are not rebuilt.
            if (scopeHolder == empty) {
                scopeHolder = new N.y_2(N.d_2.y(composer));
                composer.c0(scopeHolder);
            }
            final CoroutineScope coroutineScope = ((N.y_2) scopeHolder).f;
            // Used only by the username field's FocusNextAction, whose callback is rebuilt when
            // composer.h(focusManager) is true.
            final androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composer.k(androidx.compose.ui.platform.m0_2.g);
            composer.S(-2005624606);
            Object savedFocusRequester = composer.I();
            if (savedFocusRequester == empty) {
                savedFocusRequester = new androidx.compose.ui.focus.FocusRequester();
                composer.c0(savedFocusRequester);
            }
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) savedFocusRequester;
            composer.q(false);
            composer.S(-2005621277);
            // The same focusRequester is attached only to the username field below, so on TV that
            // field is the one passed to RequestFocus.
            if (isTv) {
                ComponentsKt.RequestFocus(focusRequester, false, null, composer, 6, 6);
            }
            composer.q(false);
            androidx.compose.material3.TextFieldColors fieldColors = K.p_2.c(primaryColor, primaryColor, AppColors.accent, AppColors.accent, AppColors.outline, AppColors.accent, AppColors.textMuted, composer, 2122311375);
            Z.l_2 baseModifier = Z.l_2.a;
            androidx.compose.ui.Modifier rootModifier = Z.a_2.b(Z.a_2.b(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, AppColors.background, g0.L_2.a_3), new app.layout.J_2(3, 4)), new app.layout.J_2(3, 3));
            app.layout.Z_2 rowPolicy = app.layout.Y_2.b(new x.g_2(48, new x.i(2, 1)), Z.b_2.p, composer, 54);
            int rowHash = composer.P;
            N.n0_2 rowLocals = composer.m();
            androidx.compose.ui.Modifier rowModifier = Z.a_2.d(composer, rootModifier);
            x0.k_2.e.getClass();
            x0.i nodeFactory = x0.j_2.b;
            composer.W();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            N.d_2.R(composer, x0.j_2.f, rowPolicy);
            N.d_2.R(composer, x0.j_2.e, rowLocals);
            x0.h_2 setCompositeHash = x0.j_2.g;
            // The hash setter runs when composer.O_3 is true or the value from composer.I()
            // differs from rowHash, so an unchanged hash is not written again; the column and the
            // QR card repeat this step.
            if (composer.O_3 || !S2.k_2.a(composer.I(), Integer.valueOf(rowHash))) {
                s.v.d(rowHash, composer, rowHash, setCompositeHash);
            }
            N.d_2.R(composer, x0.j_2.d, rowModifier);
            composer.S(854131233);
            // On TV the login can also be completed from a phone
            if (isTv) {
                // (dirty >> 3) & 14 moves onOk's bits into the slot showQrCodeSection checks. 32
                // becomes 4, which makes it rebuild TvPairingFlow, and 16 becomes 2, which allows
                // a skip; the 2 and 4 bits of initialMessage shift out.
                showQrCodeSection(onOk, composer, (dirty >> 3) & 14);
            }
            composer.q(false);
            androidx.compose.ui.Modifier scrollModifier = T1.f_2.Q(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.k(baseModifier, 420), 1.0f), T1.f_2.M(composer));
            float cardPadding = 24;
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.f(scrollModifier, cardPadding), AppColors.surface, C.e_2.a(20)), cardPadding);
            x.w_2 columnPolicy = x.u_2.a(x.j_2.g(16), Z.b_2.q, composer, 6);
            int columnHash = composer.P;
            N.n0_2 columnLocals = composer.m();
            androidx.compose.ui.Modifier columnModifier = Z.a_2.d(composer, cardModifier);
            composer.W();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            N.d_2.R(composer, x0.j_2.f, columnPolicy);
            N.d_2.R(composer, x0.j_2.e, columnLocals);
            if (composer.O_3 || !S2.k_2.a(composer.I(), Integer.valueOf(columnHash))) {
                s.v.d(columnHash, composer, columnHash, setCompositeHash);
            }
            N.d_2.R(composer, x0.j_2.d, columnModifier);
            ComponentsKt.Logo(0.0f, 0.0f, false, composer, 0, 7);
            K.W_2.b("Entra con el mismo usuario y contraseña de tu servicio de TV.", null, AppColors.textMuted, L1.v.C(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            composer.S(912402531);
            // messageState is null at start unless initialMessage is set. It becomes the prompt
            // text when submitLogin finds a blank field and is set to null when a request starts,
            // which removes this box.
            if (((String) messageState.getValue()) != null) {
                String message = (String) messageState.getValue();
                S2.k_2.b(message);
                float messagePadding = 12;
                K.W_2.b(message, androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f), g0.L_2.d(4280949280L), C.e_2.a(messagePadding)), messagePadding), AppColors.error, L1.v.C(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
            }
            composer.q(false);
            String username = (String) usernameState.getValue();
            D.a0_2 usernameOptions = new D.a0_2(2, 6, 115);
            composer.S(912421323);
            boolean focusManagerChanged = composer.h(focusManager);
            Object onNext = composer.I();
            // onNext is rebuilt only when focusManager is reported changed or nothing is stored
            // yet; it goes in the second slot of the username field's D.Z_2.
            if (focusManagerChanged || onNext == empty) {
                onNext = new FocusNextAction(0, focusManager);
                composer.c0(onNext);
            }
            composer.q(false);
            D.Z_2 usernameActions = new D.Z_2(null, (R2.c_2) onNext, 59);
            androidx.compose.ui.Modifier usernameModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f), focusRequester);
            composer.S(912413075);
            Object onUsernameChange = composer.I();
            // Checked only against the sentinel because usernameState is created once and never
            // replaced; variant 1 writes the username and variant 2 below writes the password.
            if (onUsernameChange == empty) {
                onUsernameChange = new TextChangeHandler(usernameState, 1);
                composer.c0(onUsernameChange);
            }
            composer.q(false);
            K.x_2.a(username, (R2.c_2) onUsernameChange, usernameModifier, false, false, null, LoginFieldLabels.usernameLabel, null, null, null, null, null, null, false, null, usernameOptions, usernameActions, true, 0, 0, null, null, fieldColors, composer, 1572912, 12779520, 0, 3964856);
            String password = (String) passwordState.getValue();
            L0.u_2 passwordTransformation = new L0.u_2();
            D.a0_2 passwordOptions = new D.a0_2(7, 2, 115);
            composer.S(912438543);
            // 112 masks onOk's bits, and == 32 holds only when onOk was reported changed (16 means
            // unchanged). With the scope and isTv checks, the callback is rebuilt only if one of
            // these inputs changes; the four states are created once, so they need no check.
            boolean submitChanged = composer.h(coroutineScope) | composer.g(isTv) | (dirty & 112) == 32;
            Object onDone = composer.I();
            if (submitChanged || onDone == empty) {
                // The keyboard submit and the button click below build callbacks from the same
                // seven values, and both call submitLogin.
                onDone = new LoginKeyboardActions(coroutineScope, loadingState, usernameState, passwordState, messageState, isTv, onOk);
                composer.c0(onDone);
            }
            composer.q(false);
            D.Z_2 passwordActions = new D.Z_2((R2.c_2) onDone, null, 61);
            androidx.compose.ui.Modifier passwordModifier = androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f);
            composer.S(912428049);
            Object onPasswordChange = composer.I();
            if (onPasswordChange == empty) {
                onPasswordChange = new TextChangeHandler(passwordState, 2);
                composer.c0(onPasswordChange);
            }
            R2.c_2 passwordChangeHandler = (R2.c_2) onPasswordChange;
            composer.q(false);
            K.x_2.a(password, passwordChangeHandler, passwordModifier, false, false, null, LoginFieldLabels.passwordLabel, null, null, null, null, null, null, false, passwordTransformation, passwordOptions, passwordActions, true, 0, 0, null, null, fieldColors, composer, 1573296, 12779520, 0, 3948472);
            // While loading, the button is not drawn and so cannot be clicked; the keyboard path
            // can still reach submitLogin, whose loading check stops it.
            if (((Boolean) loadingState.getValue()).booleanValue()) {
                composer.S(912441965);
                ComponentsKt.LoadingIndicator(null, composer, 0);
            } else {
                composer.S(912442525);
                androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f);
                composer.S(912443951);
                // Same check as the keyboard callback, so both handlers are rebuilt under the same
                // conditions.
                boolean clickChanged = composer.h(coroutineScope) | composer.g(isTv) | (dirty & 112) == 32;
                Object onClick = composer.I();
                if (clickChanged || onClick == empty) {
                    onClick = new LoginClickAction(coroutineScope, loadingState, usernameState, passwordState, messageState, isTv, onOk);
                    composer.c0(onClick);
                }
                composer.q(false);
                ComponentsKt.PlayButton("Entrar", buttonModifier, (R2.a_2) onClick, composer, 54);
            }
            // q(false) ends the group opened by whichever S call ran in the branch above; the two
            // q(true) calls then close the column and the root layout, innermost first.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            // Skipped pass: no state is read and nothing is drawn, but the restart lambda below is
            // still set.
            composer.N();
        }
        N.r0_2 restartScope = composer.s();
        if (restartScope != null) {
            // Re-running calls LoginForm again with the same initialMessage and onOk, and with
            // changed | 1 passed through N.d_2.V.
            restartScope.d = (R2.e_2) (c, ch) -> {
                LoginForm(initialMessage, onOk, (N.p_2) c, N.d_2.V(changed | 1));
                return E2.o_2.a;
            };
        }
    }

    /**
     * onOk is only passed on to TvPairingFlow and to the restart object. changed uses mask 6 for
     * onOk, with 4 or 2 from composer.h.
     */
    public static final void showQrCodeSection(R2.a_2 onOk, N.p_2 composer, int changed) {
        composer.U(-2012825818);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(onOk) ? 4 : 2;
        }
        // Worked case: changed 0 with composer.h(onOk) false gives dirty 2, and 2 & 3 == 2, so the
        // section is skipped when composer.z() is true. Changed with bit 0 set gives 3 and always
        // draws it.
        if ((dirty & 3) != 2 || !composer.z()) {
            composer.S(1551941209);
            Object savedCode = composer.I();
            N.W_2 empty = N.l_2.a;
            if (savedCode == empty) {
                // code and error start as null, while the QR content and address start as empty
                // strings.
                savedCode = N.d_2.K(null, N.W_2.k);
                composer.c0(savedCode);
            }
            final MutableState codeState = (MutableState) savedCode;
            Object savedQrContent = A.p_2.d(composer, false, 1551943118);
            if (savedQrContent == empty) {
                savedQrContent = N.d_2.K("", N.W_2.k);
                composer.c0(savedQrContent);
            }
            final MutableState qrContentState = (MutableState) savedQrContent;
            Object savedAddress = A.p_2.d(composer, false, 1551944622);
            if (savedAddress == empty) {
                savedAddress = N.d_2.K("", N.W_2.k);
                composer.c0(savedAddress);
            }
            final MutableState addressState = (MutableState) savedAddress;
            Object savedError = A.p_2.d(composer, false, 1551946201);
            if (savedError == empty) {
                savedError = N.d_2.K(null, N.W_2.k);
                composer.c0(savedError);
            }
            final MutableState errorState = (MutableState) savedError;
            composer.q(false);
            kotlin.Unit unit = E2.o_2.a;
            composer.S(1551949517);
            // True only when the onOk bits read 4; with 2, the stored TvPairingFlow and its
            // captured onOk are kept.
            boolean onOkChanged = (dirty & 14) == 4;
            Object pairingFlow = composer.I();
            if (onOkChanged || pairingFlow == empty) {
                // TvPairingFlow receives onOk and the four state objects that this section reads
                // below.
                pairingFlow = new TvPairingFlow(onOk, errorState, codeState, qrContentState, addressState);
                composer.c0(pairingFlow);
            }
            composer.q(false);
            N.d_2.e(composer, (kotlin.jvm.functions.Function2) pairingFlow, unit);
            // Uses the same 420 width value, surface colour and corner value 20 as the login card.
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(Z.l_2.a, 420), AppColors.surface, C.e_2.a(20)), 28);
            x.w_2 columnPolicy = x.u_2.a(x.j_2.g(14), Z.b_2.r, composer, 54);
            int columnHash = composer.P;
            N.n0_2 columnLocals = composer.m();
            androidx.compose.ui.Modifier columnModifier = Z.a_2.d(composer, cardModifier);
            x0.k_2.e.getClass();
            x0.i nodeFactory = x0.j_2.b;
            composer.W();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            N.d_2.R(composer, x0.j_2.f, columnPolicy);
            N.d_2.R(composer, x0.j_2.e, columnLocals);
            x0.h_2 setCompositeHash = x0.j_2.g;
            if (composer.O_3 || !S2.k_2.a(composer.I(), Integer.valueOf(columnHash))) {
                s.v.d(columnHash, composer, columnHash, setCompositeHash);
            }
            N.d_2.R(composer, x0.j_2.d, columnModifier);
            K0.A_2 boldWeight = K0.A_2.m;
            K.W_2.b("Entra desde tu celular", null, 0L, L1.v.C(20), null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            K.W_2.b("Escanea el código o entra a la dirección y escribe el código:", null, AppColors.textMuted, L1.v.C(14), null, null, null, 0L, null, new Q0.i(3), 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 130546);
            // The order of checks decides the view. A non-null code wins even if an error is also
            // set, a null code with a non-null error shows the error, and both null show a loading
            // indicator.
            if (((String) codeState.getValue()) != null) {
                composer.S(-1420259243);
                QrCodeKt.QrCode((String) qrContentState.getValue(), 200, composer, 48);
                K.W_2.b(StringsKt.removePrefix(StringsKt.removePrefix((String) addressState.getValue(), "http://"), "https://"), null, AppColors.accent, L1.v.C(16), null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                String code = (String) codeState.getValue();
                S2.k_2.b(code);
                K.W_2.b(code, null, 0L, L1.v.C(40), null, boldWeight, AppFonts.codeFont, L1.v.C(6), null, null, 0L, 0, false, 0, 0, null, null, composer, 14355456, 0, 130838);
                K.W_2.b("El código cambia cada 10 minutos", null, AppColors.textMuted, L1.v.C(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.q(false);
            } else if (((String) errorState.getValue()) != null) {
                composer.S(-1419771892);
                String error = (String) errorState.getValue();
                S2.k_2.b(error);
                K.W_2.b(error, null, AppColors.error, L1.v.C(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.q(false);
            } else {
                composer.S(-738533320);
                ComponentsKt.LoadingIndicator(null, composer, 0);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.N();
        }
        N.r0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ActionSectionContent(onOk, changed, 1);
        }
    }

    /**
     * The four states are shared with the callbacks that call this method, so the values written
     * here are what LoginForm reads on its next pass.
     */
    public static final void submitLogin(CoroutineScope coroutineScope, MutableState loadingState, MutableState usernameState, MutableState passwordState, MutableState messageState, boolean isTv, R2.a_2 onOk) {
        // Ignore repeated submits while a request is running
        if (((Boolean) loadingState.getValue()).booleanValue()) {
            return;
        }
        // If either field is blank, only the prompt message is set and no request starts.
        if (StringsKt.isBlank((String) usernameState.getValue()) || StringsKt.isBlank((String) passwordState.getValue())) {
            // isBlank also treats whitespace-only text as blank, so a username of "   " gets this
            // prompt while loadingState stays false.
            messageState.setValue("Escribe tu usuario y contraseña");
        } else {
            // Setting loading before the launch makes any submit that arrives before the task
            // finishes stop at the first check. This method never sets loadingState back to false.
            loadingState.setValue(Boolean.TRUE);
            messageState.setValue(null);
            // EmptyCoroutineContext and CoroutineStart.DEFAULT add nothing to the scope's context
            // and start the task normally; the task receives isTv, onOk and all four states.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginRequestTask(isTv, onOk, usernameState, passwordState, messageState, loadingState));
        }
    }
}
