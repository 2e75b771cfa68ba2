/*
 * Handles one WebSocket client of SignalServer. Opening joins the server's socket set and sends a
 * greeting, and closing leaves the set. Each text frame that parses as a JSON object is stamped
 * with this client's index and forwarded to the server's onMessage.
 */
package app.player.support;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import java.io.IOException;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SocketSession extends NanoWSD.WebSocket {
    public final SignalServer server;
    public final int clientId;

    public SocketSession(SignalServer server, NanoHTTPD.IHTTPSession handshake, int clientId) {
        super(handshake);
        Intrinsics.checkNotNullParameter(handshake, "h");
        this.server = server;
        this.clientId = clientId;
    }

    @Override
    public void onClose(NanoWSD.WebSocketFrame.CloseCode closeCode, String reason, boolean initiatedByRemote) {
        Set set = this.server.sockets;
        set.remove(this);
        // The size is read from the same set that was just changed, so listeners see the count
        // after removal.
        this.server.onConnectionsChanged.invoke(set.size());
    }

    @Override
    public void onException(IOException exception) {
    }

    @Override
    public void onMessage(NanoWSD.WebSocketFrame webSocketFrame) {
        try {
            Intrinsics.checkNotNullParameter(webSocketFrame, "m");
            JSONObject payload;
            try {
                payload = new JSONObject(webSocketFrame.getTextPayload());
            } catch (Exception e) {
                // Frames that are not a JSON object are dropped silently.
                return;
            }
            // Overwrites any j the client sent, so the index taken from the handshake is the one
            // forwarded.
            payload.put("j", this.clientId);
            this.server.onMessage.invoke(payload.toString());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onOpen() {
        Set set = this.server.sockets;
        set.add(this);
        try {
            String greeting = new JSONObject().put("t", "hola").put("tv", true).toString();
            send(greeting);
        } catch (Throwable th) {
            // A failed greeting is caught and discarded; the socket stays in the set and the count
            // is still reported.
            ResultKt.createFailure(th);
        }
        this.server.onConnectionsChanged.invoke(set.size());
    }

    @Override
    public void onPong(NanoWSD.WebSocketFrame webSocketFrame) {
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
