/*
 * Runs biometric authentication through soter.SoterApi from one shared manager. initSoter must run
 * first: it sets the storage directory, initializes AuthStateStore, creates settings and starts
 * SoterApi, whose completion runs the support checks that write into settings. The main flow goes
 * from authenticateSoter to startProcessing, which prepares an auth key, then to startSoterAuth,
 * which opens a prompt through startPrompt when preparation succeeded, and then to onSoterResult,
 * which stores the enabled flag. Outcomes reach the app only through the optional AuthCallback,
 * and the shared cancellationSignal lets cancel stop the prompt started most recently.
 */
package auth;

import authbase.AuthCallback;
import authbase.AuthLog;
import authbase.AuthPaths;
import authbase.AuthSettings;
import authbase.AuthStateStore;
import authbase.CheckResult;

import android.content.Context;

import authhandler.AuthKeyHandler;
import authhandler.DefaultSignatureHandler;
import authhandler.DeviceSupportHandler;
import authhandler.SceneKeyHandler;
import authhandler.SceneSignatureHandler;

import java.io.File;

import soterparam.AuthenticationParam;
import soterparam.InitializeParam;
import soterresult.AuthenticationResult;
import soterresult.InitResult;
import soterresult.KeyPreparationResult;
import soterresult.ProcessCallback;
import sotersign.SignatureHandler;

public class SoterAuthManager {

    public static final String TAG = "g";

    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed manager
     * published inside the lock.
     */
    public static volatile SoterAuthManager instance;

    /**
     * Optional listener; every notification in this class is skipped while it is null, so a flow
     * runs silently without one.
     */
    public AuthCallback callback;

    /**
     * Created only in initSoter; the check methods write into it and throw NullPointerException if
     * they run before initSoter.
     */
    public AuthSettings settings;

    /**
     * Receives whether auth key preparation succeeded; startProcessing uses it to pass that
     * outcome on to startSoterAuth.
     */
    public interface ResultCallback {
        void onResult(boolean success);
    }

    // 取消信号
    public soterbiometric.BiometricCanceller cancellationSignal = null;


    /**
     * The lock is taken only while the instance is still null, and the second check keeps two
     * threads that both saw null from creating two managers.
     */
    public static SoterAuthManager getInstance() {
        if (instance == null) {
            synchronized (SoterAuthManager.class) {
                if (instance == null) {
                    instance = new SoterAuthManager();
                }
            }
        }
        return instance;
    }
    /**
     * 重置指纹认证状态
     */
    public void stopFingerprintAuth(Context context) {
        // Removes the auth key for type 1, the value the fingerprint paths use, and then clears
        // the stored flag that isFingerprintSupported reads.
        soter.SoterApi.removeAuthKey(1);
        AuthStateStore.getInstance().setFingerprintEnabled(context, false);
    }

    /**
     * 重置面容认证状态
     */
    public void stopFaceAuth(Context context) {
        // Same as stopFingerprintAuth, but for type 2, the value the face paths use;
        // buildErrorMessage calls both on key or signature errors.
        soter.SoterApi.removeAuthKey(2);
        AuthStateStore.getInstance().setFaceEnabled(context, false);
    }

    /**
     * 取消生物识别验证
     */
    public SoterAuthManager cancel() {
        // Nulling the field after cancelling makes a repeated call a no-op; returning this allows
        // chained calls.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        return this;
    }

    public SoterAuthManager setCallback(AuthCallback callback) {
        this.callback = callback;
        return this;
    }

    // 执行所有支持检查
    public SoterAuthManager initialize(Context context) {
        // Each check stores its outcome in settings; the CheckResult objects they return are
        // dropped here.
        checkBiometric(context);
        checkFingerprintSupport(context);
        checkFaceSupport(context);
        return this;
    }

    // 检查生物识别支持
    public CheckResult checkBiometric(Context context) {
        // Asks androidx BiometricManager whether the device can authenticate with the flags value
        // 15, then maps the status code it returns to a CheckResult message.
        int errorCode = androidx.biometric.BiometricManager.from(context)
                .canAuthenticate(15);

        // Only status 0 counts as available; every other code, including unknown ones that reach
        // default, stores false.
        boolean isSupported = errorCode == 0;
        settings.setBiometricAvailable(isSupported);

        switch (errorCode) {
            case -1:
                return new CheckResult(false, errorCode, "无法获取生物识别状态");
            case 0:
                return new CheckResult(true, errorCode, "可以进行生物识别技术进行身份验证");
            case 1:
                return new CheckResult(false, errorCode, "无法使用生物识别，生物识别功能当前不可用");
            case 11:
                return new CheckResult(false, errorCode, "无法使用生物识别，没有录入生物识别数据");
            case 12:
                return new CheckResult(false, errorCode, "无法使用生物识别，没有搭载可用的生物识别功能");
            case 15:
                return new CheckResult(false, errorCode, "无法使用生物识别，存在未知错误");
            case -2:
                return new CheckResult(false, errorCode, "无法使用生物识别，当前系统版本不支持");
            default:
                return new CheckResult(false, errorCode, "无法使用生物识别");
        }
    }

    // 检查指纹支持
    public CheckResult checkFingerprintSupport(Context context) {
        // The outcome is both recorded in settings and returned; checkFaceSupport does the same
        // with type 2.
        boolean supported = sotercore.SoterSupport.isSupported(context, 1);
        settings.setFingerprintSupported(supported);
        return supported ?
                new CheckResult(true, "此设备支持指纹识别") :
                new CheckResult(false, "此设备不支持指纹识别");
    }

    // 检查面容识别支持
    public CheckResult checkFaceSupport(Context context) {
        boolean supported = sotercore.SoterSupport.isSupported(context, 2);
        settings.setFaceSupported(supported);
        return supported ?
                new CheckResult(true, "此设备支持面容识别") :
                new CheckResult(false, "此设备不支持面容识别");
    }


    // 初始化 Soter
    public void initSoter(Context context) {
        // 外部存储 files 目录下的 Sotor 目录
        final String baseStorage = context.getExternalFilesDir(null).getAbsolutePath()+File.separator+"Sotor"+File.separator;
        // Set before SoterApi.init starts; the path ends with a separator, so a file name can be
        // appended directly.
        AuthPaths.baseDir = baseStorage;

        AuthStateStore.getInstance().init(context);

        // 设置SOTER配置
        InitializeParam config = new InitializeParam.Builder()
                .setSupportHandler(new DeviceSupportHandler())
                .setScenes(1, 2)
                .build();

        // Replaced with a fresh instance on every call, before init, so that onSoterInitialized
        // has an object to write into.
        settings = new AuthSettings();
        // Initialization reports back through this lambda, and that is the point where the support
        // checks run.
        soter.SoterApi.init(context, result -> onSoterInitialized(context, result), config);
    }

    /**
     * Records whether SoterApi initialized, then runs all support checks whatever that outcome
     * was.
     */
    private void onSoterInitialized(Context context, InitResult result) {
        AuthLog.debug(TAG, "SoterWrapperApi init -> " + result.isSuccess());
        settings.setInitialized(result.isSuccess());
        initialize(context);
    }

    /**
     * Uses the fingerprint prefix for type 1 and the face prefix for any other type, then appends
     * a reason chosen by errorCode. Codes 1006, 1005, 3 and 1027 also reset the stored state for
     * that type. Example: type 2 with code 1020 gives the face prefix plus the user-cancelled
     * text, while type 1 with 1005 removes key 1, disables fingerprint and returns the
     * key-or-signature-error text.
     */
    public final String buildErrorMessage(Context context, int type, AuthenticationResult result ) {
        String prefix = 1 == type ? "无法使用指纹识别，" : "无法使用面容识别，";
        switch (result.errorCode) {
            case 1006:
            case 1005:
            case 3:
            case 1027:
                // 重置对应类型的认证状态
                if (1 == type) {
                    stopFingerprintAuth(context);
                } else {
                    stopFaceAuth(context);
                }
                return prefix + "AuthKey或ASK签名错误";
            case 1012:
            case 1013:
                return prefix + "没有录入生物识别数据";
            case 1022:
            case 1021:
                return prefix + "传感器被锁定";
            case 1020:
                return prefix + "用户取消";
            default:
                return prefix + "其他错误";
        }
    }

    /**
     * Prompt-only path that skips key preparation, as does startFaceAuth; their result handlers
     * report only failures, through onAuthError.
     */
    public void startFingerprintAuth(Context context) {
        startPrompt(context, result -> {
            onFingerprintAuthResult(context, result);
        },new DefaultSignatureHandler(), 1);
    }

    public void startFaceAuth(Context context) {
        startPrompt(context, result -> {
            onFaceAuthResult(context, result);
        },new DefaultSignatureHandler(), 2);
    }

    private void onFaceAuthResult(Context context, AuthenticationResult result) {
        if (!result.isSuccess()) {
            if (callback != null) {
                callback.onAuthError(result.errorCode, buildErrorMessage(context, 2, result));
            }
        }
    }

    // 处理指纹认证结果
    private void onFingerprintAuthResult(Context context, AuthenticationResult result) {
        AuthLog.debug(TAG, "authenticateWithSoter FINGERPRINT -> " + result.isSuccess());
        if (!result.isSuccess()) {
            if (callback != null) {
                callback.onAuthError(result.errorCode, buildErrorMessage(context, 1, result));
            }
        }
    }

    /**
     * Reads the persisted enabled flag, not the device check made by checkFingerprintSupport;
     * onSoterResult sets it on success and stopFingerprintAuth clears it.
     */
    public boolean isFingerprintSupported() {
        return AuthStateStore.getInstance().isFingerprintEnabled();
    }

    public boolean isFaceSupported() {
        return AuthStateStore.getInstance().isFaceEnabled();
    }

    /**
     * Opens a prompt for one type with a fresh canceller and a new random UUID as the challenge.
     * Any authType other than 1 selects biometric type 2, while the scene receives authType
     * unchanged: authType 1 gives type 1 and scene 1, and authType 2 gives 2 and 2.
     */
    public final void startPrompt(
            Context context,
            ProcessCallback<AuthenticationResult> processCallback,
            SignatureHandler noEnrolledAppSecurityCallback,
            final int authType) {
        if (cancellationSignal != null) {
            cancellationSignal = null;
        }
        // Replaced on every call, so cancel acts on this prompt; error, success and failure set it
        // back to null.
        cancellationSignal = new soterbiometric.BiometricCanceller();

        soter.SoterApi.authenticate(
                processCallback,
                new AuthenticationParam.Builder()
                        .setBiometricType(
                                authType != 1
                                        ? 2 : 1)
                        .setScene(authType)
                        .setContext(context)
                        .setCanceller(cancellationSignal)
                        .setChallenge(java.util.UUID.randomUUID().toString())
                        .setSignatureHandler(noEnrolledAppSecurityCallback)
                        .setStateCallback(new soterbiometric.BiometricStateCallback() {
                            @Override
                            public void onError(int errCode, CharSequence errString) {
                                // Error, success and failure each end the prompt, so each one
                                // clears the canceller and sends onAuthEnd before its own
                                // notification.
                                cancellationSignal = null;
                                if (callback != null) {
                                    callback.onAuthEnd(false);
                                    callback.onPromptError(authType, errCode, errString.toString());
                                }
                            }

                            @Override
                            public void onStart() {
                                if (callback != null) {
                                    callback.onPromptStarted(authType);
                                }
                            }

                            @Override
                            public void onSucceed() {
                                // authenticate success
                                cancellationSignal = null;
                                if (callback != null) {
                                    callback.onAuthEnd(true);
                                    callback.onPromptSucceeded();
                                }
                            }

                            @Override
                            public void onFailed() {
                                // auth failed
                                cancellationSignal = null;
                                if (callback != null) {
                                    callback.onAuthEnd(false);
                                    callback.onPromptFailed(authType);
                                }
                            }

                            @Override
                            public void onCancelled() {
                                // Cancellation keeps cancellationSignal and sends onPromptClosed
                                // rather than onAuthEnd.
                                if (callback != null) {
                                    callback.onPromptClosed();
                                    callback.onPromptCancelled(authType);
                                }
                            }

                            // Help messages from the prompt are ignored.
                            @Override
                            public void onHelp(int helpId, CharSequence helpStr) {
                            }
                        })
                        .build());
    }

    /**
     * 统一的认证入口方法
     *
     * @param context  上下文
     * @param type     认证类型 (1 指纹 / 2 面容)
     */
    public final void authenticateSoter(Context context, int type) {
        // Prepares the auth key first; the callback then runs startSoterAuth with whether
        // preparation returned error code 0.
        startProcessing(result -> {
            startSoterAuth(context, type, result);
        }, type);
    }

    /**
     * 指纹认证
     *
     * @param context  上下文
     */
    public void authenticateFingerprint(Context context) {
        authenticateSoter(context, 1);
    }

    /**
     * 面容认证
     *
     * @param context  上下文
     */
    public void authenticateFace(Context context) {
        authenticateSoter(context, 2);
    }

    /**
     * Error code 0 maps to true and any other code to false; a null resultCallback drops the
     * result.
     */
    public static void notifyPrepareResult(ResultCallback resultCallback, KeyPreparationResult result) {
        if (result.errorCode == 0) {
            if (resultCallback != null) {
                resultCallback.onResult(true);
            }
        } else if (resultCallback != null) {
            resultCallback.onResult(false);
        }
    }

    /**
     * Reports processing, then prepares the auth key for the normalized type: 1 stays 1, and any
     * other value, such as 3, becomes 2.
     */
    public final void startProcessing(ResultCallback resultCallback, int type) {
        if (callback != null) {
            callback.onAuthProcessing("正在处理");
        }

        int authType = type != 1 ? 2 : 1;

        soter.SoterApi.prepareAuthKey(
                result -> notifyPrepareResult(resultCallback, result),
                false,
                true,
                authType,
                new SceneKeyHandler("soter"),
                new AuthKeyHandler()
        );
    }

    /**
     * 处理生物识别认证结果
     */
    private void onSoterResult(int type, Context context, AuthenticationResult result) {
        // On success the enabled flag for the type (1 for fingerprint, any other value for face)
        // is stored before onAuthSuccess is sent.
        if (result.isSuccess()) {
            if (type == 1) {
                AuthStateStore.getInstance().setFingerprintEnabled(context, true);
            } else {
                AuthStateStore.getInstance().setFaceEnabled(context, true);
            }

            // 认证成功
            if (callback != null) {
                callback.onAuthSuccess(type);
            }
        } else {
            // 认证失败
            if (callback != null) {
                callback.onAuthFailed(type);
            }
        }
    }

    /**
     * 开始认证流程
     */
    private void startSoterAuth(Context context, int type, boolean isSupported) {
        // 开始认证
        if (callback != null) {
            // onAuthStart is sent even when preparation failed; in that case onAuthFailed follows
            // and no prompt opens.
            callback.onAuthStart();
        }

        // 密钥准备成功后发起认证
        if (isSupported) {
            // Uses SceneSignatureHandler, whereas the prompt-only paths use
            // DefaultSignatureHandler.
            startPrompt(context, result -> onSoterResult(type, context, result),
                    new SceneSignatureHandler("soter"), type);
        } else {
            if (callback != null) {
                callback.onAuthFailed(type);
            }
        }
    }
}
