// Stand-in for an R8-merged holder; a_3 caches the Filled.FavoriteBorder icon its first user builds, and b is the
// app's invitation dialog, handed on to app.update.InvitationDialogKt.
package p0;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class c_2 {
    public static ImageVector a_3;

    private c_2() {
    }

    /** The invitation dialog; onRoom gets the room of an accepted invitation. */
    @SuppressWarnings("unchecked")
    public static void b(kotlin.jvm.functions.Function1 onRoom, androidx.compose.runtime.Composer composer, int changed) {
        app.update.InvitationDialogKt.InvitationDialog(onRoom, composer, changed);
    }
}
