// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its R8 name.
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda whose block is R8-named Java code: Compose calls it with the real composer, and the block
 * gets the N.p_2 adapter. Like the real one, each call runs in its own restart group keyed by key, so the block
 * recomposes on its own (and may skip to the end of that group).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit> {
    public final int key;
    public final boolean tracked;
    /** The Java lambda: a Function2(composer, changed), or a Function3(scope, composer, changed). */
    public Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Composer c = composer.startRestartGroup(key);
        ((Function2) block).invoke(app.runtime.Composer.wrap(c), changed);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) scope.updateScope((again, flags) -> { invoke(again, flags); return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object receiver, Composer composer, Integer changed) {
        Composer c = composer.startRestartGroup(key);
        ((Function3) block).invoke(receiver, app.runtime.Composer.wrap(c), changed);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) scope.updateScope((again, flags) -> { invoke(receiver, again, flags); return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }
}
