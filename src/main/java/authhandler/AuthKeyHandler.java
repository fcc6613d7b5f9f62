package authhandler;

/**
 * Soter's hook that uploads the app secure key when Soter prepares one. Soter calls it only on a device it supports.
 */
public class AuthKeyHandler implements soter.KeyUploadHandler {
}
