// Stand-in for androidx.compose.runtime.MutableIntState under a renamed name: a real MutableIntState handing each call on.
package state;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StateHolder implements MutableIntState {
    private final MutableIntState real;

    public StateHolder(MutableIntState real) {
        this.real = real;
    }

    @Override public int getIntValue() { return real.getIntValue(); }
    @Override public void setIntValue(int value) { real.setIntValue(value); }
    @Override public Integer getValue() { return real.getValue(); }
    @Override public void setValue(Integer value) { real.setValue(value); }
    @Override public Integer component1() { return real.component1(); }
    @Override public Function1<Integer, Unit> component2() { return real.component2(); }
}
