// Stand-in for androidx.compose.foundation.layout.Arrangement under its R8 name (g = spacedBy(dp), b = Top).
package x;

public final class j_2 {
    public static final app.layout.VerticalArrangement b = app.layout.Arrangement.top;

    private j_2() {
    }

    public static g_2 g(float space) {
        return new g_2(space);
    }
}
