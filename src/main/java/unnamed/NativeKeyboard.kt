package unnamed

import android.content.Context

/** The device's own soft keyboard, in the given context. */
class NativeKeyboard(val context: Context)
