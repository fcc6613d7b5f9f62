package io.rong.imlib;

import io.rong.imlib.ConnectionStatusListener.ConnectionStatus;

/**
 * The messaging client's managers, one per process. Its connection manager holds the connection
 * status the client last reported (null before the first report) and the user it connected as.
 */
public final class ClientManager {
    /**
     * Built once when the class is initialized, so getInstance needs no lock.
     */
    private static final ClientManager INSTANCE = new ClientManager();

    /**
     * Final, so every caller shares this one connection manager.
     */
    private final ConnectionManager connectionManager = new ConnectionManager();

    private ClientManager() {
    }

    public static ClientManager getInstance() {
        return INSTANCE;
    }

    public ConnectionManager getConnectionManager() {
        return connectionManager;
    }

    public static final class ConnectionManager {
        /**
         * Volatile, so a status set on one thread is seen by readers on others at once.
         */
        private volatile ConnectionStatus connectionStatus;
        /**
         * The status and the user id are set separately, so a reader may see one updated before
         * the other.
         */
        private volatile String currentUserId;

        public ConnectionStatus getConnectionStatus() {
            return connectionStatus;
        }

        public void setConnectionStatus(ConnectionStatus connectionStatus) {
            this.connectionStatus = connectionStatus;
        }

        /** The id of the user the connection was made for (null before a connection). */
        public String getCurrentUserId() {
            return currentUserId;
        }

        public void setCurrentUserId(String currentUserId) {
            this.currentUserId = currentUserId;
        }
    }
}
