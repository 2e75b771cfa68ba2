// Stand-in for Compose's snapshot MutableState (what mutableStateOf returns) under its R8 name.
package N;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public class j0_2<T> implements c0_2<T> {
    final MutableState<T> state;

    j0_2(MutableState<T> state) {
        this.state = state;
    }

    /** mutableStateOf(initial) with the structural-equality policy, as d_2.K makes it. */
    @SuppressWarnings("unchecked")
    public j0_2(T initial) {
        this(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, (androidx.compose.runtime.SnapshotMutationPolicy<T>) (Object) W_2.k));
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public T component1() {
        return state.component1();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return state.component2();
    }
}
