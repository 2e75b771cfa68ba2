// Stand-in for okhttp3.internal.http2.Http2Connection under a renamed name; close hands the error codes on.
package http2;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

public final class Http2Connection {
    public final okhttp3.internal.http2.Http2Connection real;

    public Http2Connection(okhttp3.internal.http2.Http2Connection real) {
        this.real = real;
    }

    public void close(int connectionCode, int streamCode, IOException cause) {
        real.close$okhttp(ErrorCode.Companion.fromHttp2(connectionCode), ErrorCode.Companion.fromHttp2(streamCode), cause);
    }
}
