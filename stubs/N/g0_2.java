// Stand-in for androidx.compose.runtime.MutableIntState (what mutableIntStateOf returns) under its R8 name.
package N;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** A real snapshot int state (mutableIntStateOf) under the R8 accessors h() = getIntValue, i(v) = setIntValue; also runtime.StateHolder. */
public class g0_2 extends runtime.StateHolder {
    public g0_2(int value) {
        super(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    /** The same state under this name. */
    public g0_2(MutableIntState state) {
        super(state);
    }

    public int h() { return getIntValue(); }
    public void i(int value) { setIntValue(value); }
}
