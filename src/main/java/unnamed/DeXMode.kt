package unnamed

import android.content.Context

/**
 * Whether the device runs in Samsung DeX (desktop) mode: Samsung's configuration says so in its
 * semDesktopModeEnabled field; other devices have no such field.
 */
fun isInDeXMode(context: Context): Boolean {
    val configuration = context.resources.configuration
    return try {
        val type = configuration.javaClass
        type.getField("SEM_DESKTOP_MODE_ENABLED").getInt(type) == type.getField("semDesktopModeEnabled").getInt(configuration)
    } catch (e: ReflectiveOperationException) {
        false
    }
}
