package authres;

/** The biometric page's default box size, in pixels. */
public final class AuthSizes {
    /**
     * Raw pixels for a 720 by 1280 portrait box, with no density scaling.
     */
    public static final int defaultWidth = 720;
    public static final int defaultHeight = 1280;

    private AuthSizes() {
    }
}
