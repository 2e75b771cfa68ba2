// Stand-in for kotlinx.coroutines.flow.FlowCollector under its R8 name (a = emit).
package f3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A collector written as a plain call (it never suspends): emit hands each value to a. */
public interface h_2 extends FlowCollector<Object> {
    Object a(Object value, I2.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) { return a(value, null); }
}
