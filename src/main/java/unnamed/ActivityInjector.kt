package unnamed

import com.seltevio.access.ui.remote.shortcuts.LaunchShortcutActivity

/**
 * Fills the shortcut launcher's injected fields; the component factory builds one for each
 * activity instance.
 */
interface ActivityInjector {
    fun inject(activity: LaunchShortcutActivity)
}
