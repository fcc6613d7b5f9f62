package core;

import io.rong.imlib.RongCoreClient;

/**
 * The messaging client's link to its IPC service, as the chat room client checks it before a
 * first join: connected while RongCoreClient is bound to the service.
 */
public class CoreClient {

    /**
     * A null IPC handler means the client is not yet bound to its service.
     */
    public boolean isConnected() {
        return RongCoreClient.getIpcHandler(RongCoreClient.getInstance()) != null;
    }
}
