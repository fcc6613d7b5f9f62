/*
 * Fetches a public-service account profile asynchronously through a shared singleton. Valid input
 * is wrapped in a CallbackWrapper and handed to the core client's module worker. On that worker,
 * PublicServiceProfileSender routes the request to the module handler. A result becomes a
 * dispatchResult call, and an error code or an exception becomes a dispatchEvent call on the
 * MainThreadCallback.
 */
package app.publicservice;

import android.text.TextUtils;

import io.rong.imlib.DraftCallback;
import io.rong.imlib.RongCoreClient;

import wrapper.CallbackWrapper;

import app.core.ChatRoomData;
import app.core.ResultInfo;

import app.rong.callback.ErrorCode;
import app.rong.callback.MainThreadCallback;

import logging.Logger;
import account.PublicServiceAccount;

public class PublicServiceClient {

    public PublicServiceClient() {
    }

    /**
     * The holder class creates the instance when it is first accessed.
     */
    static public PublicServiceClient getInstance() {
        return PublicServiceClient.InstanceHolder.INSTANCE;
    }

    /**
     * The callback fires at most once: each path clears holder.value after dispatching.
     */
    public void fetchPublicServiceProfile(final ChatRoomData.Info info, final String targetId, final MainThreadCallback<PublicServiceAccount> callback) {
        // When info is null or targetId is null or empty, no work is queued. onEvent is called
        // directly on the caller's thread with PARAMETER_ERROR, and only if a callback was given.
        if (info != null && !TextUtils.isEmpty(targetId)) {
            final CallbackWrapper<MainThreadCallback<PublicServiceAccount>> holder = new CallbackWrapper<>(callback);
            // The request runs on the module worker, so this method returns before any callback
            // fires.
            RongCoreClient.getInstance().getModuleWorker().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        PublicServiceProfileSender.getInstance().requestProfile(targetId, info.getType(), new DraftCallback.Stub() {
                            @Override
                            public void onResultCode(int errorCode) {
                                // The raw integer code is mapped through ErrorCode.fromCode before
                                // it is delivered as an event.
                                if (holder.value != null) {
                                    ((MainThreadCallback)holder.value).dispatchEvent(ErrorCode.fromCode(errorCode));
                                    holder.value = null;
                                }

                            }

                            @Override
                            public void onResultData(ResultInfo result) {
                                if (holder.value != null) {
                                    PublicServiceAccount account = null;
                                    // A null ResultInfo is delivered as a null account. A non-null
                                    // result must hold a PublicServiceAccount, or the cast throws.
                                    if (result != null) {
                                        account = (PublicServiceAccount)result.getResult();
                                    }

                                    ((MainThreadCallback)holder.value).dispatchResult(account);
                                    holder.value = null;
                                }

                            }
                        });
                    } catch (Exception e) {
                        // Any exception from sending the request, including RemoteException,
                        // reaches the caller as IPC_DISCONNECT.
                        Logger.error("RongPublicServiceClient", "getPublicServiceProfile", e);
                        if (holder.value != null) {
                            ((MainThreadCallback)holder.value).dispatchEvent(ErrorCode.IPC_DISCONNECT);
                            holder.value = null;
                        }

                    }

                }
            });
        } else {
            Logger.warn("RongPublicServiceClient", "Parameter  is error!");
            if (callback != null) {
                callback.onEvent(ErrorCode.PARAMETER_ERROR);
            }

        }
    }

    static public class InstanceHolder {
        public static PublicServiceClient INSTANCE = new PublicServiceClient();
    }
}
