/*
 * Stand-in for Tencent Soter (com.tencent.soter, the device's TEE-backed biometric key and
 * signing service), which Maven does not serve and which needs a device. Piece: the hook that uploads a prepared key (auth key or app secure key) to the app's server.
 * No device service exists here: every request answers "not supported" and nothing ever
 * authenticates.
 */
package soter;

/** Never called here: no key is ever prepared. */
public interface KeyUploadHandler {
}
