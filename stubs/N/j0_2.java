// Stand-in for Compose's snapshot MutableState (what mutableStateOf returns) under its R8 name.
package N;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** Also N.c0_2 (MutableState) and N.R0_2 (State), the names Java code holds it under. */
public class j0_2 implements c0_2 {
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
    @SuppressWarnings("rawtypes")
    public Function1 component2() {
        return state.component2();
    }
}
