/*
 * Serves a control page over HTTP and accepts WebSocket clients on the given port. Each socket
 * gets a client index from its handshake. Open sockets are kept in a shared synchronized set that
 * SocketSession adds to and removes from, reporting the new size to onConnectionsChanged, while
 * parsed messages go to onMessage.
 */
package app.player.support;

import android.content.Context;

import app.core.ControlPageReader;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class SignalServer extends NanoWSD {
    public static final int defaultCount = 0;
    public final Context context;
    public final PlayerActionHandler onConnectionsChanged;
    public final PlayerActionHandler onMessage;
    /**
     * Computed on the first page request and reused for later ones.
     */
    public final Lazy pageHtml;
    public final Set sockets;

    public SignalServer(Context context, int port, PlayerActionHandler onMessage,
            PlayerActionHandler onConnectionsChanged) {
        super(port);
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.context = context;
        this.onMessage = onMessage;
        this.onConnectionsChanged = onConnectionsChanged;
        this.sockets = Collections.synchronizedSet(new HashSet());
        this.pageHtml = LazyKt.lazy(new ControlPageReader(8, this));
    }

    @Override
    public NanoWSD.WebSocket openWebSocket(NanoHTTPD.IHTTPSession handshake) {
        Intrinsics.checkNotNullParameter(handshake, "handshake");
        List list = (List) handshake.getParameters().get("j");
        String str = list != null ? (String) CollectionsKt.firstOrNull(list) : null;
        // For example, j=7 becomes 4, j=0 becomes 1, and j=abc falls back to 1 as if it were
        // absent; only the first j value counts.
        Integer parsed = str != null ? StringsKt.toIntOrNull(str) : null;
        // Client index limited to 1..4, defaulting to 1
        int clientId = RangesKt.coerceIn(parsed != null ? parsed.intValue() : 1, 1, 4);
        return new SocketSession(this, handshake, clientId);
    }

    @Override
    public NanoHTTPD.Response serveHttp(NanoHTTPD.IHTTPSession session) {
        NanoHTTPD.Response result;
        Intrinsics.checkNotNullParameter(session, "session");
        String uri = session.getUri();
        Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
        // This is a case-sensitive prefix match, so /c, /ctrl and /c/x all return the page; every
        // other path gets a plain-text 404.
        if (StringsKt.startsWith(uri, "/c", false)) {
            String html = (String) this.pageHtml.getValue();
            NanoHTTPD.Response response = NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    "text/html; charset=utf-8", html);
            // no-store keeps browsers from caching the page, so each request fetches it again.
            response.addHeader("Cache-Control", "no-store");
            result = response;
        } else {
            result = NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/plain",
                    "No encontrado");
        }
        Intrinsics.checkNotNull(result);
        return result;
    }
}
