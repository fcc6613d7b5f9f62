/*
 * Stand-in for Tencent Soter (com.tencent.soter, the device's TEE-backed biometric key and
 * signing service), which Maven does not serve and which needs a device. Piece: the hook that sends an authentication's signature to the app's server.
 * No device service exists here: every request answers "not supported" and nothing ever
 * authenticates.
 */
package sotersign;

/** Never called here: no authentication ever produces a signature. */
public interface SignatureHandler {
}
