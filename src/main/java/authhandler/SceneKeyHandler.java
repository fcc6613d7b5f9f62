package authhandler;

/**
 * Soter's hook that uploads the auth key of a scene when Soter prepares one. Soter calls it only on a device it supports.
 */
public class SceneKeyHandler implements soter.KeyUploadHandler {

    /**
     * The scene whose auth key this handler uploads, fixed at construction.
     */
    public final String scene;

    public SceneKeyHandler(String scene) {
        this.scene = scene;
    }
}
