/*
 * Resume state for PlayerActivity.updateState. When resumed it saves the result, ORs 0x80000000
 * into label while keeping its lower bits, and calls updateState(0, null, this) again.
 */
package app.player.support;

import com.mirotra.app.player.PlayerActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlayerActivity this$0;

    public PlayerStateContinuation(PlayerActivity playerActivity, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = playerActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        PlayerActivity playerActivity = this.this$0;
        return playerActivity.updateState(0, null, this);
    }
}
