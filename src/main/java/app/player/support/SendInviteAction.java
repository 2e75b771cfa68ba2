/*
 * Click action for a friend's invite button. The first call stores "Enviando…" under friendId in
 * the shared statusMap, which also disables the button drawn by FriendListItemContent. It then
 * launches InviteSender in scope with the map, the id and roomId. Later calls find the entry and
 * do nothing.
 */
package app.player.support;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SendInviteAction implements Function0 {
    public final h3.e_2 scope;
    public final X.t_2 statusMap;
    public final int friendId;
    public final String roomId;

    public SendInviteAction(X.t_2 statusMap, int friendId, h3.e_2 scope, String roomId) {
        this.statusMap = statusMap;
        this.friendId = friendId;
        this.scope = scope;
        this.roomId = roomId;
    }

    @Override
    public final Object invoke() {
        int i = this.friendId;
        X.t_2 resultMap = this.statusMap;
        // Only send once per friend; the map entry doubles as the button label
        if (resultMap.get(Integer.valueOf(i)) == null) {
            resultMap.put(i, "Enviando…");
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InviteSender(resultMap, i, this.roomId));
        }
        return Unit.INSTANCE;
    }
}
