/*
 * Compose content for the player screen, where variant picks one of three nested levels. Any
 * variant other than 0 or 1 wraps variant 1 in AppTheme. Variant 1 provides the activity's
 * playerState through CompositionLocals.LocalPlayerState and renders variant 0. Variant 0 draws
 * PlayerOverlay and passes a remembered PlayerActionHandler to p0.c_2.b. Each level wraps the next
 * one through V.f_2.b with its own fixed int key.
 */
package app.player.support;

import N.S0_2;

import app.ui.CompositionLocals;
import app.ui.theme.ThemeKt;
import app.ui.util.UiUtilsKt;

import com.mirotra.app.player.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerComposeLambda implements Function2 {
    public final int variant;
    public final PlayerActivity activity;

    public PlayerComposeLambda(PlayerActivity playerActivity, int i) {
        this.variant = i;
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                N.p_2 composer = (N.p_2) obj;
                // When the int argument's low two bits are 2 (for example 6 & 3 = 2) and
                // composer.z() returns true, only composer.N() runs and nothing below is drawn;
                // the other two variants use the same check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    PlayerActivity p = this.activity;
                    UiUtilsKt.PlayerOverlay(p.screenState, p, composer, 0);
                    composer.S(2128253202);
                    // Recuerda la acción y sólo la recrea si cambia la activity.
                    boolean changed = composer.h(p);
                    Object action = composer.I();
                    // A new PlayerActionHandler with argument 6 is stored through c0 when h(p)
                    // reports a change or when I() returns N.l_2.a. Either condition creates one,
                    // and otherwise the stored one is reused.
                    if (changed || action == N.l_2.a) {
                        action = new PlayerActionHandler(p, 6);
                        composer.c0(action);
                    }
                    kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) action;
                    composer.q(false);
                    p0.c_2.b(onAction, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    S0_2 local = CompositionLocals.LocalPlayerState;
                    PlayerActivity p = this.activity;
                    // Variant 0 is built inside this provider, so PlayerOverlay and the action
                    // handler see LocalPlayerState set to this activity's playerState.
                    N.d_2.a(local.a(p.playerState), V.f_2.b(322807940, new PlayerComposeLambda(p, 0), composer), composer, 56);
                }
                return Unit.INSTANCE;
            }
            default: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    ThemeKt.AppTheme(V.f_2.b(1141314884, new PlayerComposeLambda(this.activity, 1), composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
