/*
 * Assigns the permission requester to a storage permission fragment's permissionController field.
 */
package unnamed;

public final class StoragePermissionSetters {
    public static void setHandler(RequestStoragePermissionBaseFragment storagePermissionFragment, PermissionRequester permissionController) {
        storagePermissionFragment.permissionController = permissionController;
    }
}
