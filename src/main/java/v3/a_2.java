/*
 * Singleton ProxySelector that answers each non-null URI with a list built by v.L from
 * Proxy.NO_PROXY, ignores reports of failed connections, and rejects a null URI with
 * IllegalArgumentException.
 */
package v3;

import L1.v;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class a_2 extends ProxySelector {
    public static final a_2 a = new a_2();

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException exception) {
    }

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            return v.L(Proxy.NO_PROXY);
        }
        throw new IllegalArgumentException("uri must not be null");
    }
}
