/*
 * Adapts a two-argument callback to a one-argument function: the incoming Integer becomes the
 * second argument and offset + 1 becomes the first.
 */
package app.player.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexOffsetCallback implements Function1 {
    public final Function2 callback;
    public final int offset;

    public IndexOffsetCallback(Function2 callback, int offset) {
        this.callback = callback;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        // For example, offset 0 and value 5 call callback(1, 5).
        this.callback.invoke(Integer.valueOf(this.offset + 1), Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }
}
