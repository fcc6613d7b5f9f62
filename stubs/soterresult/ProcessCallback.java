/*
 * Stand-in for Tencent Soter (com.tencent.soter, the device's TEE-backed biometric key and
 * signing service), which Maven does not serve and which needs a device. Piece: the callback that carries a request's result.
 * No device service exists here: every request answers "not supported" and nothing ever
 * authenticates.
 * In Soter this piece is SoterProcessCallback; the code imports it under the name used here.
 */
package soterresult;

public interface ProcessCallback<T extends SoterResult> {

    void onResult(T result);
}
