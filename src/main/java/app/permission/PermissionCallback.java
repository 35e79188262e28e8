package app.permission;

/**
 * Told by {@link PermissionFragment} when every requested permission is granted.
 */
public interface PermissionCallback {
    void onGranted();
}
