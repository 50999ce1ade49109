/*
 * Factory that builds a new PlatformSocketAdapter each time an adapter is requested for an SSL
 * socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketAdapter implements SocketAdapterFactory {
    @Override
    public boolean isSupported(SSLSocket socket) {
        boolean supported = PlatformSocketAdapter.supported;
        return false;
    }

    @Override
    public SocketAdapter createSocketAdapter(SSLSocket socket) {
        return new PlatformSocketAdapter();
    }
}
