package authhandler;

/**
 * Soter's hook that asks the platform whether this device may use Soter. Soter calls it only on a device it supports.
 */
public class DeviceSupportHandler implements soter.SupportHandler {
}
