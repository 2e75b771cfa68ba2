// Stand-in for androidx.lifecycle.LifecycleOwnerKt under its R8 name (e = lifecycleScope); hands each call on.
package androidx.lifecycle;

public final class O_2 {
    private O_2() {
    }

    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
