/*
 * Stand-in for Tencent Soter (com.tencent.soter, the device's TEE-backed biometric key and
 * signing service), which Maven does not serve and which needs a device. Piece: the result of initialising.
 * No device service exists here: every request answers "not supported" and nothing ever
 * authenticates.
 * In Soter this piece is SoterProcessNoExtResult; the code imports it under the name used here.
 */
package soterresult;

public class InitResult extends SoterResult {

    public InitResult(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
