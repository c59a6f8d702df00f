/*
 * Lets OkHttp's deferred socket adapter decide which TLS sockets Conscrypt handles, and builds the
 * adapter used for those sockets.
 */
package app.ui;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import okhttp3.internal.platform.ConscryptPlatform;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class ConscryptSocketFactory implements DeferredSocketAdapter.Factory {
    @Override
    public final SocketAdapter create(SSLSocket socket) {
        return new ConscryptSocketAdapter();
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        // Both checks must pass: the Conscrypt platform must be supported and the socket itself
        // must be a Conscrypt socket. create ignores its socket argument and returns a fresh
        // adapter.
        return ConscryptPlatform.Companion.isSupported() && Conscrypt.isConscrypt(socket);
    }
}
