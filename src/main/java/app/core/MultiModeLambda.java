/*
 * Replays one of three stored composable calls with the composer passed to invoke. Mode 0 calls
 * ComponentsKt.PlayButton, mode 1 calls t3.d_2.b, and any other value calls RouteKt.routeContent.
 * Each branch casts first, second and callback to that call's parameter types and sends flags with
 * bit 0 set through N.d_2.V.
 */
package app.core;

import androidx.compose.ui.Modifier;
import app.nav.Route;
import app.nav.RouteKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiModeLambda implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Function callback;
    public final int flags;

    /**
     * The arguments come in the order first, second, callback, flags, mode, so mode comes last
     * here but is assigned first. A wrong pairing of mode and argument types fails only at invoke,
     * with a ClassCastException.
     */
    public MultiModeLambda(Object first, Object second, Function callback, int flags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.mode) {
            case 0:
                ((Integer) changed).getClass();
                ComponentsKt.PlayButton((String)this.first, (Modifier)this.second, (Function0)this.callback, (N.p_2) composer, N.d_2.V(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                t3.d_2.b((String)this.first, (String)this.second, (Function1)this.callback, (N.p_2) composer, N.d_2.V(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                RouteKt.routeContent((Route)this.first, (Function1)this.second, (V.a_2)this.callback, (N.p_2) composer, N.d_2.V(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
