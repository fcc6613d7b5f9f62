// Stand-in for the picture selector's holder of the application hook (the library is not served by
// Maven): keeps the one PictureApp the application registers.
package picture;

public final class PictureAppHolder {
    private static final PictureAppHolder INSTANCE = new PictureAppHolder();

    private volatile PictureApp app;

    private PictureAppHolder() {
    }

    public static PictureAppHolder getInstance() {
        return INSTANCE;
    }

    public void setApp(PictureApp app) {
        this.app = app;
    }

    public PictureApp getApp() {
        return app;
    }
}
