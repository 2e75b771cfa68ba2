// Stand-in for okhttp3.internal.http2.Http2Connection under a one-word-package name; hands each call on.
package http2;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

public class Http2Connection {
    private final okhttp3.internal.http2.Http2Connection real;

    public Http2Connection(okhttp3.internal.http2.Http2Connection real) {
        this.real = real;
    }

    /** close(connectionCode, streamCode, cause); R8 passes each ErrorCode as its ordinal + 1. */
    public void close(int connectionCode, int streamCode, IOException cause) {
        real.close$okhttp(ErrorCode.values()[connectionCode - 1], ErrorCode.values()[streamCode - 1], cause);
    }
}
