package unnamed

/** Asks the user for a runtime permission and tells its listeners whether it was granted. */
interface PermissionRequestHandler {
    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    fun requestPermission(permission: String)

    fun interface Listener {
        fun onResult(isGranted: Boolean)
    }
}
