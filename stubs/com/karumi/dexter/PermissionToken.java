// Stand-in for Dexter's PermissionToken: lets a listener go on with a request held for a rationale.
package com.karumi.dexter;

public interface PermissionToken {
    void continuePermissionRequest();
}
