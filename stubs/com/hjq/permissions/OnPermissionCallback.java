// Stands in for XXPermissions' (com.hjq.permissions, not served by Maven) result callback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions that were granted; isAllGranted when every requested one was. */
    void onGranted(List<String> permissions, boolean isAllGranted);

    /** The permissions that were refused; doNotAskAgain when the system will not ask again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
