/*
 * Continuation for PlayerActivity.startGame. Its fields carry that method's locals across
 * suspension points, and state holds the resume label. Resuming stores the resumed value and calls
 * startGame again with this object.
 */
package app.player.support;

import com.mirotra.app.player.PlayerActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerActivityCoroutine extends ContinuationImpl {
    public PlayerActivity activity;
    public Object sessionData;
    public Object pendingUrl;
    public Object result;
    public S2.v peer;
    public Object value;
    public int state;
    public final PlayerActivity hostActivity;

    public PlayerActivityCoroutine(PlayerActivity hostActivity, ContinuationImpl completion) {
        super(completion);
        this.hostActivity = hostActivity;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Marks the continuation as resumed
        state |= 0x80000000;
        return PlayerActivity.startGame(hostActivity, this);
    }
}
