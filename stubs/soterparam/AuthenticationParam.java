/*
 * Stand-in for Tencent Soter (com.tencent.soter, the device's TEE-backed biometric key and
 * signing service), which Maven does not serve and which needs a device. Piece: the parameters of an authentication.
 * No device service exists here: every request answers "not supported" and nothing ever
 * authenticates.
 * In Soter this piece is AuthenticationParam; the code imports it under the name used here.
 */
package soterparam;

import android.content.Context;

import soterbiometric.BiometricCanceller;
import soterbiometric.BiometricStateCallback;
import sotersign.SignatureHandler;

public class AuthenticationParam {

    public int biometricType;
    public int scene;
    public Context context;
    public BiometricCanceller canceller;
    public String challenge;
    public SignatureHandler signatureHandler;
    public BiometricStateCallback stateCallback;

    public static class Builder {
        private final AuthenticationParam param = new AuthenticationParam();

        public Builder setBiometricType(int biometricType) {
            param.biometricType = biometricType;
            return this;
        }

        public Builder setScene(int scene) {
            param.scene = scene;
            return this;
        }

        public Builder setContext(Context context) {
            param.context = context;
            return this;
        }

        public Builder setCanceller(BiometricCanceller canceller) {
            param.canceller = canceller;
            return this;
        }

        public Builder setChallenge(String challenge) {
            param.challenge = challenge;
            return this;
        }

        public Builder setSignatureHandler(SignatureHandler handler) {
            param.signatureHandler = handler;
            return this;
        }

        public Builder setStateCallback(BiometricStateCallback callback) {
            param.stateCallback = callback;
            return this;
        }

        public AuthenticationParam build() {
            return param;
        }
    }
}
