/*
 * Stand-in for Tencent Soter (com.tencent.soter, the device's TEE-backed biometric key and
 * signing service), which Maven does not serve and which needs a device. Piece: the wrapper API (init, key preparation, authentication, key removal).
 * No device service exists here: every request answers "not supported" and nothing ever
 * authenticates.
 * In Soter this piece is SoterWrapperApi; the code imports it under the name used here.
 */
package soter;

import android.content.Context;

import soterparam.AuthenticationParam;
import soterparam.InitializeParam;
import soterresult.AuthenticationResult;
import soterresult.InitResult;
import soterresult.KeyPreparationResult;
import soterresult.ProcessCallback;

public final class SoterApi {

    /** Soter's "not supported" error code. */
    public static final int ERR_NOT_SUPPORTED = 2;
    public static final String MSG_NOT_SUPPORTED = "soter is not supported on this device";

    private SoterApi() {
    }

    public static void init(Context context, ProcessCallback<InitResult> callback,
                            InitializeParam param) {
        if (callback != null) {
            callback.onResult(new InitResult(ERR_NOT_SUPPORTED, MSG_NOT_SUPPORTED));
        }
    }

    /**
     * Only the callback is used here; in Soter the scene, the two flags and both upload handlers
     * drive key preparation.
     */
    public static void prepareAuthKey(ProcessCallback<KeyPreparationResult> callback,
                                      boolean autoDeleteIfExists, boolean autoPrepareAsk, int scene,
                                      KeyUploadHandler authKeyHandler,
                                      KeyUploadHandler appSecureKeyHandler) {
        if (callback != null) {
            callback.onResult(new KeyPreparationResult(ERR_NOT_SUPPORTED, MSG_NOT_SUPPORTED));
        }
    }

    public static void authenticate(ProcessCallback<AuthenticationResult> callback,
                                    AuthenticationParam param) {
        if (callback != null) {
            callback.onResult(new AuthenticationResult(ERR_NOT_SUPPORTED, MSG_NOT_SUPPORTED));
        }
    }

    /** No key was ever made here, so there is nothing to remove. */
    public static void removeAuthKey(int scene) {
    }
}
