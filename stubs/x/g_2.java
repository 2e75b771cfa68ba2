// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned under its R8 name (app.layout.SpacedArrangement).
package x;

public final class g_2 extends app.layout.SpacedArrangement {
    public g_2(float space, i alignment) {
        super(space, alignment);
    }
    g_2(float space) {
        super(space, null);
    }
}
