// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under its R8 name (g = LocalFocusManager).
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;

public final class m0_2 {
    public static final ProvidableCompositionLocal<FocusManager> g = CompositionLocalsKt.getLocalFocusManager();

    private m0_2() {
    }
}
