// Stand-in for XXPermissions' OnPermissionCallback (no registry here serves the library): onGranted gets the
// granted permissions and whether all were granted; onDenied the refused ones and whether any is refused for good.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
