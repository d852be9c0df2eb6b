// Stand-in for XXPermissions' callback (com.hjq.permissions, not served here): the granted permissions, and whether
// all asked for were granted.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /**
     * Denials are never reported here, whereas XXPermissions' callback also has onDenied.
     */
    void onGranted(List<String> permissions, boolean all);
}
