// Stand-in for the ScopeUpdateScope (RecomposeScopeImpl) that endRestartGroup returns, under its renamed name.
package app.runtime;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Java code writes the restart lambda into {@link #block}; the real scope replays it with an adapter around the
 * real composer it is given. Kotlin code calling updateScope hands its own block straight to the real scope.
 */
public class RecomposeScope implements ScopeUpdateScope {
    /** The restart block: (composer, changed) -> Unit, called with an N.p_2. */
    public Function2 block;
    private final ScopeUpdateScope real;

    protected RecomposeScope(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((composer, changed) -> {
            Function2 restart = restartBlock();
            if (restart == null) {
                throw new IllegalStateException("Invalid restart scope");
            }
            restart.invoke(Composer.wrap(composer), changed);
            return Unit.INSTANCE;
        });
    }

    /** The block to replay: {@link #block}, or what a subclass holds under another name. */
    protected Function2 restartBlock() {
        return block;
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        real.updateScope(block);
    }
}
