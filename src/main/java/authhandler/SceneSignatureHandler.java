package authhandler;

/**
 * Soter's hook that sends an authentication's signature for a scene. Soter calls it only on a device it supports.
 */
public class SceneSignatureHandler implements sotersign.SignatureHandler {

    /**
     * The scene this handler signs for, fixed at construction.
     */
    public final String scene;

    public SceneSignatureHandler(String scene) {
        this.scene = scene;
    }
}
