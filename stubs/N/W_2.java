// Stand-in for Compose's structural-equality SnapshotMutationPolicy under its R8 name.
package N;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class W_2 implements SnapshotMutationPolicy<Object> {
    /**
     * Compares values as structuralEqualityPolicy() does, but k is a separate object rather than
     * the library's policy instance, so any check by identity against that policy does not match
     * it.
     */
    public static final W_2 k = new W_2();

    private final SnapshotMutationPolicy<Object> policy = SnapshotStateKt.structuralEqualityPolicy();

    @Override
    public boolean equivalent(Object a, Object b) {
        return policy.equivalent(a, b);
    }
}
