/*
 * Resume state for PlayerActivity.processFrame. When resumed it stores the incoming result and
 * sets label's top bit, then calls processFrame again, passing itself.
 */
package app.player.support;

import com.mirotra.app.player.PlayerActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerFrameContinuation extends ContinuationImpl {
    public PlayerActivity L$0;
    public byte[] L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final PlayerActivity this$0;

    public PlayerFrameContinuation(PlayerActivity playerActivity, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = playerActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets only bit 31 (0x80000000), so the lower bits of label keep their value.
        this.label |= 0x80000000;
        return PlayerActivity.processFrame(this.this$0, this);
    }
}
