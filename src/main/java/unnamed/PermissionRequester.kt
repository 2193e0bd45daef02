/*
 * Registers a single-permission request contract with the caller at construction, which AndroidX
 * requires before the activity or fragment is started. Each granted-or-denied result is passed to
 * every listener currently in the list. requestPermission launches a request for one permission
 * name, and its outcome arrives later through onPermissionResult.
 */
package unnamed

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission

class PermissionRequester(
    activityResultCaller: ActivityResultCaller
) : PermissionRequestHandler {
    private val permissionLauncher: ActivityResultLauncher<String>
    /**
     * A plain list, so adding the same listener twice notifies it twice, and remove drops one
     * occurrence.
     */
    private val listeners: MutableList<PermissionRequestHandler.Listener> = mutableListOf()

    init {
        permissionLauncher =
            activityResultCaller.registerForActivityResult(
                RequestPermission(),
                ::onPermissionResult
            )
    }

    private fun onPermissionResult(isGranted: Boolean) {
        // The list is iterated directly, so listeners should not add or remove listeners from
        // inside onResult.
        listeners.forEach {
            it.onResult(isGranted)
        }
    }

    override fun removeListener(listener: PermissionRequestHandler.Listener) {
        listeners.remove(listener)
    }

    override fun addListener(listener: PermissionRequestHandler.Listener) {
        listeners.add(listener)
    }

    override fun requestPermission(permission: String) {
        permissionLauncher.launch(permission)
    }
}
