package app.player.support;

import app.data.model.LaunchInfo;
import app.network.NetworkUtils;

import com.mirotra.app.player.PlayerActivity;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.net.URLEncoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InviteUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerActivity activity;

    public InviteUrlCoroutine(PlayerActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance, so no run shares state with another.
        return new InviteUrlCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body never suspends, so one call returns the address or null directly.
        return ((InviteUrlCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // If the coroutine was resumed with a failure, that failure is rethrown before any
            // work.
            ResultKt.throwOnFailure(result);
            PlayerActivity activity = this.activity;
            LaunchInfo game = activity.game;
            if (game != null) {
                NanoHTTPD server = activity.signalServer;
                if (server != null) {
                    String ip = NetworkUtils.getLocalIpAddress();
                    if (ip != null) {
                        return "ws://" + ip + ":" + server.getListeningPort() + "/ws";
                    }
                }
                // Handler 4 forwards each received text to handleRemoteMessage. Handler 5 updates
                // the local phone count on the UI thread.
                PlayerActionHandler onMessage = new PlayerActionHandler(activity, 4);
                PlayerActionHandler onClientCount = new PlayerActionHandler(activity, 5);
                // Takes the first free port from 8790 to 8799
                int port = 8790;
                SignalServer signalServer;
                while (true) {
                    // Reaching 8800 means all ten ports failed, so the loop ends with no server.
                    if (port >= 8800) {
                        signalServer = null;
                        break;
                    }
                    signalServer = new SignalServer(activity, port, onMessage, onClientCount);
                    try {
                        signalServer.start(0, false);
                    } catch (IOException e) {
                        // Example: if 8790 is taken, start throws IOException and the next pass
                        // tries 8791 with a new SignalServer.
                        port++;
                        continue;
                    }
                    break;
                }
                if (signalServer == null) {
                    return null;
                }
                String ip = NetworkUtils.getLocalIpAddress();
                if (ip == null) {
                    try {
                        // No URL can be built without an IP, so the new server is stopped and its
                        // socket list emptied instead of being stored. A failure while stopping is
                        // caught and not rethrown.
                        signalServer.stop();
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                    signalServer.sockets.clear();
                    return null;
                }
                // The server is stored only after an IP is found, so later calls take the early
                // return above and reuse it.
                activity.signalServer = signalServer;
                int listeningPort = signalServer.getListeningPort();
                // URLEncoder turns spaces into '+', so a title of "Super Mario" is sent as
                // Super+Mario. The console value is inserted unencoded.
                String title = URLEncoder.encode(game.title, "UTF-8");
                String inviteUrl = "http://" + ip + ":" + listeningPort + "/c?consola=" + game.console + "&titulo=" + title;
                activity.runOnUiThread(new SignalingMessageRunnable(activity, inviteUrl, 0));
                return "ws://" + ip + ":" + signalServer.getListeningPort() + "/ws";
            }
            return null;
        } catch (Throwable thrown) {
            // Any Throwable, including the checked exceptions of encoding, leaves unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape a method that does not declare it.
     * The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
