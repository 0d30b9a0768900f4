// Stand-in for Dexter's MultiplePermissionsReport: the outcome of one check of several permissions.
package com.karumi.dexter;

import java.util.ArrayList;
import java.util.List;

public final class MultiplePermissionsReport {
    private final List<String> denied;
    private final boolean permanentlyDenied;

    MultiplePermissionsReport(List<String> denied, boolean permanentlyDenied) {
        this.denied = new ArrayList<>(denied);
        this.permanentlyDenied = permanentlyDenied;
    }

    public boolean areAllPermissionsGranted() {
        return denied.isEmpty();
    }

    /** Whether a permission was denied again after an earlier request, with no rationale to show. */
    public boolean isAnyPermissionPermanentlyDenied() {
        return permanentlyDenied;
    }

    @Override
    public String toString() {
        return "MultiplePermissionsReport{denied=" + denied + ", permanentlyDenied=" + permanentlyDenied + "}";
    }
}
