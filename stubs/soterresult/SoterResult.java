/*
 * Stand-in for Tencent Soter (com.tencent.soter, the device's TEE-backed biometric key and
 * signing service), which Maven does not serve and which needs a device. Piece: the result every request answers with (error code 0 is success).
 * No device service exists here: every request answers "not supported" and nothing ever
 * authenticates.
 */
package soterresult;

public class SoterResult {

    public final int errorCode;
    public final String errorMsg;

    public SoterResult(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
