package push;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLContext;

/**
 * The socket to one push server. connect opens it on its own thread and tells the listener
 * whether it stands; close drops it so the next address can be tried with the same object. The
 * address comes from the caller (the push server list it was given), never from here.
 */
public class PushConnection {

    public interface ConnectionListener {
        void onSuccess();

        void onError();
    }

    private static final int CONNECT_TIMEOUT_MS = 10_000;

    /**
     * Volatile because the connect thread writes it while close reads and clears it from another
     * thread.
     */
    private volatile Socket socket;

    /** With an SSL context the socket is a TLS one made from it; without one it is plain. */
    public void connect(final String host, final int port, final SSLContext sslContext,
                        final ConnectionListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Socket s = null;
                try {
                    s = sslContext != null ? sslContext.getSocketFactory().createSocket() : new Socket();
                    s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
                    // Published only after connect succeeds, so close never sees a half-opened
                    // socket.
                    socket = s;
                } catch (IOException e) {
                    // A failed attempt closes its own socket, and the field keeps no reference to
                    // it.
                    if (s != null) {
                        try {
                            s.close();
                        } catch (IOException ignored) {
                        }
                    }
                    listener.onError();
                    return;
                }
                // Both listener calls run on this background thread, not on the caller's thread.
                listener.onSuccess();
            }
        }, "PushConnection").start();
    }

    public void close() {
        Socket s = socket;
        // Cleared before closing, so the same object can connect again to the next address.
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
