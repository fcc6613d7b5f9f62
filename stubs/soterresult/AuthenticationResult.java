/*
 * Stand-in for Tencent Soter (com.tencent.soter, the device's TEE-backed biometric key and
 * signing service), which Maven does not serve and which needs a device. Piece: the result of an authentication.
 * No device service exists here: every request answers "not supported" and nothing ever
 * authenticates.
 */
package soterresult;

public class AuthenticationResult extends SoterResult {

    public AuthenticationResult(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
