/*
 * Holds the suspended state for PlayerEventCollector.reportStartFailure. invokeSuspend stores the
 * resumed result, sets the top bit of label and calls reportStartFailure again with itself, so
 * that function continues from the saved label.
 */
package app.player.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportFailureContinuation extends ContinuationImpl {
    public PlayerEventCollector owner;
    public int savedIndex;
    public Object result;
    public int label;
    public final PlayerEventCollector owner2;

    public ReportFailureContinuation(PlayerEventCollector collector, Continuation continuation) {
        super(continuation);
        this.owner2 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.reportStartFailure(0, this);
    }
}
