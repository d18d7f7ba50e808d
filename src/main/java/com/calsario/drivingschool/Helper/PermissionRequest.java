/*
 * Immutable bundle that pairs a request code and its permissions with callbacks for the granted
 * and denied outcomes; the permissions come last as varargs, so any number can follow the
 * callbacks.
 */
package com.calsario.drivingschool.Helper;

import androidx.arch.core.util.Function;

public class PermissionRequest {
    public final int reqCode;
    public final String[] permissions;
    public final Function<Void, Void> onGranted;
    public final Function<Void, Void> onDenied;

    public PermissionRequest(int reqCode, Function<Void, Void> onGranted, Function<Void, Void> onDenied, String... permissions) {
        this.reqCode = reqCode;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.permissions = permissions;
    }
}
