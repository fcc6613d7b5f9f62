package app.publicservice;

import android.text.TextUtils;

import io.rong.imlib.f0_2;
import io.rong.imlib.RongCoreClient;

import callbacks.CallbackHolder;

import app.core.ChatRoomData;
import model.ServiceResult;

import app.rong.callback.ErrorCode;
import app.rong.callback.MainThreadCallback;

import logging.Logger;
import account.PublicServiceAccount;

public class PublicServiceClient {

    public PublicServiceClient() {
    }

    static public PublicServiceClient getInstance() {
        return PublicServiceClient.InstanceHolder.INSTANCE;
    }

    /**
     * The callback fires at most once: each path clears holder.callback after dispatching.
     */
    public void fetchPublicServiceProfile(final ChatRoomData.Info info, final String targetId, final MainThreadCallback<PublicServiceAccount> callback) {
        if (info != null && !TextUtils.isEmpty(targetId)) {
            final CallbackHolder holder = new CallbackHolder(callback);
            // The request runs on the executor from A0(), so this method returns before any result
            // arrives.
            RongCoreClient.getInstance().A0().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        PublicServiceProfileSender.getInstance().requestProfile(targetId, info.getType(), new f0_2.a_2() {
                            @Override
                            public void a(int errorCode) {
                                if (holder.callback != null) {
                                    ((MainThreadCallback)holder.callback).dispatchEvent(ErrorCode.fromCode(errorCode));
                                    holder.callback = null;
                                }

                            }

                            @Override
                            public void s(ServiceResult result) {
                                if (holder.callback != null) {
                                    // A null result is passed on as a null account rather than as
                                    // an error.
                                    PublicServiceAccount account = null;
                                    if (result != null) {
                                        account = (PublicServiceAccount)result.getResult();
                                    }

                                    ((MainThreadCallback)holder.callback).dispatchResult(account);
                                    holder.callback = null;
                                }

                            }
                        });
                    } catch (Exception e) {
                        Logger.error("RongPublicServiceClient", "getPublicServiceProfile", e);
                        // A failed request, such as a RemoteException, is reported as
                        // IPC_DISCONNECT.
                        if (holder.callback != null) {
                            ((MainThreadCallback)holder.callback).dispatchEvent(ErrorCode.IPC_DISCONNECT);
                            holder.callback = null;
                        }

                    }

                }
            });
        } else {
            // A null info or an empty targetId is rejected synchronously, on the caller's thread.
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
