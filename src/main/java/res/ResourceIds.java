/*
 * Holds one constant integer identifier, ResourceIds.viewId.
 */
package res;

public final class ResourceIds {

  public static final int viewId = 0x7f09098b;
}
