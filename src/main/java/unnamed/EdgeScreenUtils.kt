/*
 * Lazily builds a Slook instance from the context given to install, then a SlookHelper and an
 * AirButtonController from it, each created once on first access. install must run before helper
 * or provider is first read, because reading the unset notNull context throws.
 */
package unnamed

import android.content.Context
import com.samsung.android.sdk.look.Slook
import kotlin.jvm.JvmStatic
import kotlin.properties.Delegates

public object EdgeScreenUtils {
    private var context: Context by Delegates.notNull()

    private val slookLazy = lazy(LazyThreadSafetyMode.NONE) {
        createSlook()
    }

    private val slook: Slook?
        get() = slookLazy.value

    private val helperLazy = lazy(LazyThreadSafetyMode.NONE) {
        SlookHelper.create(slook)
    }

    @JvmStatic
    public val helper: SlookHelper?
        get() = helperLazy.value

    private val providerLazy = lazy(LazyThreadSafetyMode.NONE) {
        AirButtonController.create(slook)
    }

    @JvmStatic
    public val provider: AirButtonController?
        get() = providerLazy.value

    @JvmStatic
    public fun install(context: Context) {
      // A context set after a lazy value was built does not change that value.
      this.context = context
    }

    // Returns null when the Slook SDK cannot be initialized on this device.
    private fun createSlook(): Slook? {
        return runCatching {
                Slook().apply {
                    initialize(context)
                }
            }
            .getOrNull()
    }
}
