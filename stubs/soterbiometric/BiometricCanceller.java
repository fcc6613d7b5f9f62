/*
 * Stand-in for Tencent Soter (com.tencent.soter, the device's TEE-backed biometric key and
 * signing service), which Maven does not serve and which needs a device. Piece: the canceller of a running biometric prompt.
 * No device service exists here: every request answers "not supported" and nothing ever
 * authenticates.
 */
package soterbiometric;

public class BiometricCanceller {

    /** No prompt ever runs here, so there is nothing to stop. */
    public void cancel() {
    }
}
