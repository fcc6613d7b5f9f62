/*
 * Holds four flags that the support checks fill in. Each setter only writes its public field, so
 * callers may also set or read the fields directly.
 */
package authbase;

/** What the support checks found on this device. */
public class AuthSettings {

    /**
     * All flags start false until a setter or a direct write changes them.
     */
    public boolean initialized;
    public boolean biometricAvailable;
    public boolean fingerprintSupported;
    public boolean faceSupported;

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public void setBiometricAvailable(boolean biometricAvailable) {
        this.biometricAvailable = biometricAvailable;
    }

    public void setFingerprintSupported(boolean fingerprintSupported) {
        this.fingerprintSupported = fingerprintSupported;
    }

    public void setFaceSupported(boolean faceSupported) {
        this.faceSupported = faceSupported;
    }
}
