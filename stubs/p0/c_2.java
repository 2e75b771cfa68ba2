// Stand-in for an R8-merged holder; a_3 caches the Filled.FavoriteBorder icon its first user builds; y = kotlin.LazyKt.lazy;
// b is the app's invitation dialog, handed on to app.update.InvitationDialogKt.
package p0;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class c_2 {
    public static ImageVector a_3;

    private c_2() {
    }

    public static <T> E2.l_2<T> y(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new E2.l_2<T>() {
            @Override public T getValue() { return lazy.getValue(); }
            @Override public boolean isInitialized() { return lazy.isInitialized(); }
        };
    }

    /** The invitation dialog; onRoom gets the room of an accepted invitation. */
    @SuppressWarnings("unchecked")
    public static void b(kotlin.jvm.functions.Function1 onRoom, androidx.compose.runtime.Composer composer, int changed) {
        app.update.InvitationDialogKt.InvitationDialog(onRoom, composer, changed);
    }
}
