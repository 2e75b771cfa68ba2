/*
 * Continuation for PlayerActivity.startSession. It keeps the activity and the resumed result
 * between suspension points, and on resume it flags state and calls startSession again with
 * itself.
 */
package app.player.support;

import com.mirotra.app.player.PlayerActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerStateCoroutine extends ContinuationImpl {
    public PlayerActivity activity;
    public Object result;
    public int state;
    public final PlayerActivity act;

    public PlayerStateCoroutine(PlayerActivity act, ContinuationImpl completion) {
        super(completion);
        this.act = act;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        state |= 0x80000000;
        return PlayerActivity.startSession(act, this);
    }
}
