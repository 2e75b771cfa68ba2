/*
 * Keeps the suspended state of a coroutine call into t3.d_2.g. Its fields hold the captured view
 * model, id, UI states and resume label. invokeSuspend stores the resumed value and re-enters g
 * with this continuation.
 */
package app.downloads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ContentLoadContinuation extends ContinuationImpl {
    public SnapshotStateList viewModel;
    public String gameId;
    public MutableState titleState;
    public N.g0_2 focusState;
    public N.g0_2 actionState;
    public MutableState messageState;
    public int labelIndex;
    public Object result;
    public int suspendFlags;

    public ContentLoadContinuation(Continuation cont) {
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of suspendFlags before re-entering g, which gets null or zero for
        // every other argument and this object last.
        this.suspendFlags |= Integer.MIN_VALUE;
        return t3.d_2.g(null, 0, null, null, null, null, null, null, null, 0, this);
    }
}
