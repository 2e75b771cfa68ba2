// Stand-in for androidx.compose.foundation.layout.Arrangement under its R8 name (g = spacedBy).
package x;

import app.layout.VerticalArrangement;

public final class j_2 {
    private j_2() {
    }

    /** spacedBy(space.dp). */
    public static g_2 g(float space) {
        return new g_2(space, null);
    }
    /** Arrangement.Top. */
    public static final VerticalArrangement b = app.layout.Arrangement.top;
}
