package authhandler;

/**
 * Soter's hook that sends an authentication's signature with no scene. Soter calls it only on a device it supports.
 */
public class DefaultSignatureHandler implements sotersign.SignatureHandler {
}
