// Stand-in for androidx.compose.runtime.SnapshotIntStateKt (mutableIntStateOf) under a renamed name.
package state;

import androidx.compose.runtime.SnapshotIntStateKt;

public final class StateFactory {
    private StateFactory() {
    }

    public static StateHolder mutableIntStateOf(int value) {
        return new StateHolder(SnapshotIntStateKt.mutableIntStateOf(value));
    }
}
