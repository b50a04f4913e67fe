// Stand-in for XXPermissions' Permission constants (no registry here serves the library): the one the app names.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;

    private Permission() {
    }
}
