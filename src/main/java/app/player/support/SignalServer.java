package app.player.support;

import android.content.Context;

import S2.Intrinsics;
import app.core.ControlPageReader;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SignalServer extends NanoWSD {
    public static final int defaultCount = 0;
    public final Context context;
    public final PlayerActionHandler onConnectionsChanged;
    public final PlayerActionHandler onMessage;
    public final E2.l_2 pageHtml;
    public final Set sockets;

    public SignalServer(Context context, int port, PlayerActionHandler onMessage,
            PlayerActionHandler onConnectionsChanged) {
        super(port);
        Intrinsics.e(context, "ctx");
        this.context = context;
        this.onMessage = onMessage;
        this.onConnectionsChanged = onConnectionsChanged;
        this.sockets = Collections.synchronizedSet(new HashSet());
        this.pageHtml = p0.c_2.y(new ControlPageReader(8, this));
    }

    @Override
    public NanoWSD.WebSocket openWebSocket(NanoHTTPD.IHTTPSession handshake) {
        Intrinsics.e(handshake, "handshake");
        List list = (List) handshake.getParameters().get("j");
        String str = list != null ? (String) F2.o_2.k0(list) : null;
        Integer parsed = str != null ? b3.m_2.a0(str) : null;
        // Client index limited to 1..4, defaulting to 1
        int clientId = K1.z_2.C(parsed != null ? parsed.intValue() : 1, 1, 4);
        return new SocketSession(this, handshake, clientId);
    }

    @Override
    public NanoHTTPD.Response serveHttp(NanoHTTPD.IHTTPSession session) {
        NanoHTTPD.Response result;
        Intrinsics.e(session, "session");
        String uri = session.getUri();
        Intrinsics.d(uri, "getUri(...)");
        if (b3.m_2.Z(uri, "/c", false)) {
            String html = (String) this.pageHtml.getValue();
            NanoHTTPD.Response response = NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    "text/html; charset=utf-8", html);
            response.addHeader("Cache-Control", "no-store");
            result = response;
        } else {
            result = NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/plain",
                    "No encontrado");
        }
        Intrinsics.b(result);
        return result;
    }
}
