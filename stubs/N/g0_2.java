// Stand-in for androidx.compose.runtime.MutableIntState under its R8 name (h = intValue, i = set intValue).
package N;

import androidx.compose.runtime.MutableIntState;

public interface g0_2 extends c0_2<Integer>, MutableIntState {
    default int h() {
        return getIntValue();
    }

    default void i(int value) {
        setIntValue(value);
    }
}
