package unnamed

import android.os.Bundle

/**
 * A fragment that asks for the storage permission through its permission controller, which its
 * component injects when the fragment is created.
 */
abstract class RequestStoragePermissionBaseFragment : BaseFragment() {
    lateinit var permissionController: PermissionRequester

    override fun onCreate(savedInstanceState: Bundle?) {
        ComponentFactory.requestStoragePermissionFactory().invoke(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
