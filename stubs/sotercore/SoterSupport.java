/*
 * Stand-in for Tencent Soter (com.tencent.soter, the device's TEE-backed biometric key and
 * signing service), which Maven does not serve and which needs a device. Piece: the core's check whether the device supports a biometric type.
 * No device service exists here: every request answers "not supported" and nothing ever
 * authenticates.
 */
package sotercore;

import android.content.Context;

public final class SoterSupport {

    private SoterSupport() {
    }

    /** Always false: no device supports Soter here. */
    public static boolean isSupported(Context context, int biometricType) {
        return false;
    }
}
