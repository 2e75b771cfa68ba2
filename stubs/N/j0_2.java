// Stand-in for Compose's snapshot MutableState (what mutableStateOf returns) under its R8 name.
package N;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public class j0_2 implements c0_2<Object> {
    final MutableState<Object> state;

    j0_2(MutableState<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }
}
