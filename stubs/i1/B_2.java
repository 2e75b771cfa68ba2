// Stand-in for androidx.core.view.ViewCompat.UnhandledKeyEventManager under its R8 name (a view's captured keys).
package i1;

import android.util.SparseArray;
import android.view.KeyEvent;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class B_2 {
    /** The views that listen for unhandled keys. */
    public WeakHashMap<android.view.View, Boolean> a;
    /** Captured key codes: the view that took each key's down event. */
    public SparseArray<WeakReference<android.view.View>> b;
    /** The last event looked at. */
    public WeakReference<KeyEvent> c;
}
