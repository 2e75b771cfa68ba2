// Stand-in for okhttp3.WebSocket under its R8 name (g = send): wraps the real socket.
package y3;

import okhttp3.WebSocket;

public class f_2 {
    public final WebSocket socket;

    public f_2(WebSocket socket) { this.socket = socket; }

    public boolean g(String text) { return socket.send(text); }
}
