// Stand-in for okhttp3.WebSocketListener under its R8 name: m = onClosed(ws, code, reason),
// n = onFailure(ws, error), o = onMessage(text, ws); the socket is handed on in y3.f_2.
package l3;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public abstract class y_2 extends WebSocketListener {
    public void m(y3.f_2 socket, int code, String reason) { }
    public void n(y3.f_2 socket, Exception error) { }
    public void o(String text, y3.f_2 socket) { }

    /** The far side's close is answered, so onClosed follows (as the code expects). */
    @Override public void onClosing(WebSocket ws, int code, String reason) { ws.close(code, reason); }

    @Override public void onClosed(WebSocket ws, int code, String reason) { m(new y3.f_2(ws), code, reason); }

    @Override
    public void onFailure(WebSocket ws, Throwable t, Response response) {
        n(new y3.f_2(ws), t instanceof Exception ? (Exception) t : new Exception(t));
    }

    @Override public void onMessage(WebSocket ws, String text) { o(text, new y3.f_2(ws)); }
}
