// Stand-in for the RecomposeScope that endRestartGroup returns, under its R8 name (the app.runtime.RecomposeScope adapter).
package N;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/** R8-named code writes its restart lambda into {@link #d}; code using the renamed name writes block. */
public class r0_2 extends app.runtime.RecomposeScope {
    public Function2 d;

    public r0_2(ScopeUpdateScope real) {
        super(real);
    }

    @Override
    protected Function2 restartBlock() {
        return d != null ? d : block;
    }
}
