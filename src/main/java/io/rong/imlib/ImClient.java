package io.rong.imlib;

import android.os.RemoteException;

import app.core.ChatRoomData;
import app.rong.callback.ErrorCode;
import app.rong.callback.SessionBase;

/**
 * The messaging client's calls that the read receipt handling makes, through the IPC handler the
 * process's RongCoreClient is bound to. Results reach the callback on the client's callback thread.
 */
public final class ImClient {
    private static final ImClient INSTANCE = new ImClient();

    private ImClient() {
    }

    public static ImClient getInstance() {
        return INSTANCE;
    }

    /** Stores another client's receipt data for the message with that uid. */
    public void updateMessageReceiptStatus(ChatRoomData.ChatRoomItem type, String targetId, String uid,
                                           String receiptData, final SessionBase callback) {
        final RongCoreClient client = RongCoreClient.getInstance();
        IHandler handler = RongCoreClient.getIpcHandler(client);
        // Stays null on success. Both an unbound client and a lost binder end up as
        // IPC_DISCONNECT.
        ErrorCode error = null;
        if (handler == null) {
            error = ErrorCode.IPC_DISCONNECT;
        } else {
            try {
                // The time stamp is this process's clock at the moment of the call.
                handler.updateMessageReceiptStatus(type.getValue(), targetId, uid, receiptData, System.currentTimeMillis());
            } catch (RemoteException e) {
                error = ErrorCode.IPC_DISCONNECT;
            }
        }
        // A final copy, because the Runnable can only capture effectively final locals.
        final ErrorCode result = error;
        // The callback always runs later on the callback thread and never inside this call, even
        // when the failure is immediate.
        RongCoreClient.runOnCallbackThread(client, new Runnable() {
            @Override
            public void run() {
                if (result == null) {
                    callback.onSuccess();
                } else {
                    callback.onError(result);
                }
            }
        });
    }
}
