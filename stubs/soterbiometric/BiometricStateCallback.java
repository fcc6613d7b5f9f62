/*
 * Stand-in for Tencent Soter (com.tencent.soter, the device's TEE-backed biometric key and
 * signing service), which Maven does not serve and which needs a device. Piece: the prompt's state callback.
 * No device service exists here: every request answers "not supported" and nothing ever
 * authenticates.
 */
package soterbiometric;

public interface BiometricStateCallback {

    void onStart();

    void onSucceed();

    void onFailed();

    void onCancelled();

    void onError(int errCode, CharSequence errString);

    void onHelp(int helpId, CharSequence helpStr);
}
