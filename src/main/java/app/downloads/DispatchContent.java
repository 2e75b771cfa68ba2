/*
 * Routes a single two-argument callback to one of seven section composables, chosen by kind. Each
 * composable gets the two stored objects, cast to the types it expects, plus the composer and
 * flags derived from the stored change flags. A wrong pairing of kind and objects fails only when
 * invoke runs, with a ClassCastException.
 */
package app.downloads;

import app.containers.Containers;
import app.data.model.Console;
import app.home.HomeSections;
import app.juegos.GameUtils;
import app.player.support.PlayerCallback;
import app.player.support.PlayerUiState;
import app.screens.AppScreens;
import app.ui.util.UiUtilsKt;
import java.util.ArrayList;

public final class DispatchContent implements R2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * The parameter order is flags, kind, first, second. Callers must keep it, because a swap
     * between the two ints or between the two Objects still compiles.
     */
    public DispatchContent(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        N.p_2 composer = (N.p_2) obj;
        Integer integer = (Integer) obj2;
        switch (kind) {
            // The cases differ only in their casts and targets. getClass() and intValue() both
            // dereference the Integer, so a null second argument throws a NullPointerException
            // before anything is drawn.
            case 0: {
                integer.getClass();
                // The stored flags get their lowest bit set before passing through N.d_2.V; a
                // stored value of 6 becomes 7.
                int flags = N.d_2.V(this.changed | 1);
                AppScreens.SettingsSection((String) this.first, (V.a_2) this.second, composer, flags);
                return E2.o_2.a;
            }
            case 1: {
                integer.intValue();
                int flags = N.d_2.V(this.changed | 1);
                HomeSections.ConsoleTile((Console) this.first, (R2.a_2) this.second, composer, flags);
                return E2.o_2.a;
            }
            case 2: {
                integer.getClass();
                int flags = N.d_2.V(this.changed | 1);
                GameUtils.ConsoleGrid((ArrayList) this.first, (R2.c_2) this.second, composer, flags);
                return E2.o_2.a;
            }
            case 3: {
                integer.intValue();
                int flags = N.d_2.V(this.changed | 1);
                LoginScreen.LoginForm((String) this.first, (R2.a_2) this.second, composer, flags);
                return E2.o_2.a;
            }
            case 4: {
                integer.intValue();
                int flags = N.d_2.V(this.changed | 1);
                Containers.SelectionSheet((R2.c_2) this.first, (R2.a_2) this.second, composer, flags);
                return E2.o_2.a;
            }
            case 5: {
                integer.getClass();
                int flags = N.d_2.V(this.changed | 1);
                UiUtilsKt.PlayersStatusContent((String) this.first, (Z.o_2) this.second, composer, flags);
                return E2.o_2.a;
            }
            // Any kind of 6 or more, and any negative kind, ends up here.
            default: {
                integer.intValue();
                int flags = N.d_2.V(this.changed | 1);
                UiUtilsKt.GameStateScreen((PlayerUiState) this.first, (PlayerCallback) this.second, composer, flags);
                return E2.o_2.a;
            }
        }
    }
}
