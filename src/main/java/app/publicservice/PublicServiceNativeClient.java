/*
 * Runs the public-service operations against a NativeObject through a shared singleton. Each
 * method first requires a non-null nativeObject. The exceptions thrown for missing arguments are
 * RuntimeExceptions, so the outer catch in the same method reports them through ExceptionReporter
 * and nothing reaches the caller. Results go back through the DraftCallback. A RemoteException
 * raised while calling the callback is reported separately.
 */
package app.publicservice;

import android.annotation.SuppressLint;
import android.os.RemoteException;

import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.DraftCallback;
import io.rong.imlib.OperationCallback;

import java.util.ArrayList;

import app.core.ResultInfo;

import app.rong.callback.ErrorCode;

import logging.Logger;
import account.AccountList;
import account.PublicServiceAccount;
import app.trace.ExceptionReporter;

public class PublicServiceNativeClient {

    public PublicServiceNativeClient(){}

    /**
     * Delegates to the holder's static accessor.
     */
    public static PublicServiceNativeClient getInstance() {
        return InstanceHolder.getInstance();
    }

    //获取公众号或服务号或企业号的基本资料
    public void getPublicServiceProfile(String targetId, int conversationType, DraftCallback callback, NativeObject nativeObject) {
        try {
            // The checks run in order: nativeObject, then targetId, then callback. A null callback
            // returns silently before any native call is made.
            if (nativeObject == null){
                throw new RuntimeException("RongCoreClient has not been initialized!");
            }else if (targetId == null){
                throw new IllegalArgumentException("targetId Parameter exception。");
            }else if(callback == null){
                return;
            }

            PublicServiceAccount publicServiceAccount = new PublicServiceAccount();
            nativeObject.GetUserInfoExSync(targetId, conversationType);
            // The profile is always reported as missing to the caller
            try {
                callback.onResultCode(ErrorCode.RC_PUBLIC_SERVICE_PROFILE_NOT_EXIST.getCode());
            }catch (RemoteException e) {
                // A failed callback is reported, but the warning below is still logged afterwards.
                ExceptionReporter.onRemoteException(e, NativeClient.getContext());
            }
            Logger.warn("PublicServiceNativeClient", "Public service info is null");
        } catch (RuntimeException e) {
            // This catch covers the argument checks thrown above as well as runtime failures from
            // the native call.
            ExceptionReporter.onRuntimeException(e, NativeClient.getContext());
        }
    }

    //搜索公众号或服务号或企业号的基本信息
    public void searchPublicService(String keywords, int accountType, int accountLevel, DraftCallback callback, NativeObject nativeObject) {
        try {
            // Only nativeObject and keywords are checked. The two integers are passed through
            // unchanged.
            if (nativeObject == null){
                throw new RuntimeException("NativeClient has not been initialized yet!");
            }else if(keywords == null){
                throw new IllegalArgumentException("Keywords parameter is null。");
            }
            nativeObject.SearchAccount(keywords, accountType, accountLevel, new NativeObject.AccountInfoListener() {
                @Override
                public void OnAccountInfo(int code, String message, ArrayList<NativeObject.AccountInfo> accounts) {
                }
            });
        } catch (RuntimeException e) {
            ExceptionReporter.onRuntimeException(e, NativeClient.getContext());
        }
    }

    //订阅或取消订阅公众号
    public void subscribePublicService(String accountId, int accountLevel, boolean subscribe, OperationCallback callback, NativeObject nativeObject) {
        try {
            // Only nativeObject is checked here. accountId and the other arguments go to the
            // native call as given.
            if (nativeObject == null){
                throw new RuntimeException("NativeClient has not been initialized yet!");
            }

            // Both ack overloads are empty, so the OperationCallback is never invoked.
            nativeObject.SubscribeAccount(accountId, accountLevel, subscribe, new NativeObject.PublishAckListener() {
                public void OnMessageAck(app.core.ChatMessage message) {
                }

                public void OnMessageAck(int i, final long msgId, String s, int width, long id, String h) {
                }
            });
        } catch (RuntimeException e) {
            ExceptionReporter.onRuntimeException(e, NativeClient.getContext());
        }
    }

    //获取多公众号
    public void getPublicServiceList(DraftCallback callback, NativeObject nativeObject) {
        try {
            // After the nativeObject check, a null callback returns before the account list is
            // loaded.
            if (nativeObject == null){
                throw new RuntimeException("RongCoreClient has not been initialized!");
            }else if (callback == null){
                return;
            }

            NativeObject.AccountInfo [] accountInfoList = nativeObject.LoadAccountInfo();
            // A null array and an empty array are handled the same way. Both produce an empty
            // AccountList sent through onResultData, not an error code.
            if (accountInfoList == null || accountInfoList.length <=0){
                Logger.warn("PublicServiceNativeClient", "Public service list is empty");
                ArrayList<PublicServiceAccount> publicServiceAccountList = new ArrayList<PublicServiceAccount>();
                AccountList accountList = new AccountList(publicServiceAccountList);
                ResultInfo callbackRes = new ResultInfo(accountList);
                try {
                    callback.onResultData(callbackRes);
                }catch (RemoteException e) {
                    ExceptionReporter.onRemoteException(e, NativeClient.getContext());
                }
            }else {
                ArrayList<PublicServiceAccount> publicServiceAccountList = new ArrayList<PublicServiceAccount>();
                // One new account object is added per native entry, so the list size matches the
                // array length. For example, 3 entries give 3 accounts.
                for (NativeObject.AccountInfo accountInfo : accountInfoList) {
                    PublicServiceAccount publicServiceAccount = new PublicServiceAccount();
                    publicServiceAccountList.add(publicServiceAccount);
                }
                AccountList accountList = new AccountList(publicServiceAccountList);
                ResultInfo callbackRes = new ResultInfo(accountList);
                try {
                    callback.onResultData(callbackRes);
                }catch (RemoteException e) {
                    ExceptionReporter.onRemoteException(e, NativeClient.getContext());
                }
            }
        } catch (RuntimeException e) {
            ExceptionReporter.onRuntimeException(e, NativeClient.getContext());
        }
    }

    public static class InstanceHolder {
        /**
         * Tells lint not to warn about a static field holding this instance.
         */
        @SuppressLint("StaticFieldLeak")
        public static final PublicServiceNativeClient INSTANCE = new PublicServiceNativeClient();
        public static PublicServiceNativeClient getInstance() {
            return INSTANCE;
        }
    }
}
