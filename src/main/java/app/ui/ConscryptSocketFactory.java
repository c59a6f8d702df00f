package app.ui;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/**
 * Supplies a ConscryptSocketAdapter for sockets that pass the b check.
 */
public final class ConscryptSocketFactory implements SocketAdapterFactory {
    @Override
    public final SocketAdapter d(SSLSocket socket) {
        return new ConscryptSocketAdapter();
    }

    @Override
    public final boolean b(SSLSocket socket) {
        // Matches only when ConscryptSupport.d is set and Conscrypt recognizes the socket.
        return ConscryptSupport.d && Conscrypt.isConscrypt(socket);
    }
}
