// Stand-in for androidx.compose.foundation.layout.FlowRowScope under its R8 name; a() is RowScope's weight(1f).
package app.layout;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public interface M_2 extends FlowRowScope {
    /** Modifier.weight(1f) as RowScope gives it. */
    static Modifier a() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
