/*
 * Stand-in for Tencent Soter (com.tencent.soter, the device's TEE-backed biometric key and
 * signing service), which Maven does not serve and which needs a device. Piece: the hook that asks the app's server whether this device may use Soter.
 * No device service exists here: every request answers "not supported" and nothing ever
 * authenticates.
 */
package soter;

/** Never called here: the device is never supported. */
public interface SupportHandler {
}
