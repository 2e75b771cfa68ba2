// Stand-in for androidx.compose.runtime.MutableIntState (what mutableIntStateOf returns) under its R8 name.
package N;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** A real snapshot int state (mutableIntStateOf) under the R8 accessors h() = getIntValue, i(v) = setIntValue. */
public class g0_2 implements MutableIntState {
    private final MutableIntState state;

    public g0_2(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** The same state under this name. */
    public g0_2(MutableIntState state) {
        this.state = state;
    }

    public int h() { return getIntValue(); }
    public void i(int value) { setIntValue(value); }

    @Override public int getIntValue() { return state.getIntValue(); }
    @Override public void setIntValue(int value) { state.setIntValue(value); }
    @Override public void setValue(Integer value) { state.setValue(value); }
    @Override public Integer component1() { return state.component1(); }
    @Override public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() { return state.component2(); }
}
