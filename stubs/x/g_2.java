// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned under its R8 name (the app.layout.SpacedArrangement stand-in).
package x;

public class g_2 extends app.layout.SpacedArrangement {
    g_2(float space) {
        super(space, null);
    }
}
