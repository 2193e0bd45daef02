package unnamed

import com.samsung.android.sdk.look.Slook

/**
 * The device's Edge screen, reached through the Look SDK. create gives null where the device has
 * no Edge panel, and callers take null as "no Edge screen".
 */
class SlookHelper private constructor(val slook: Slook) {

    companion object {
        private const val FEATURE_COCKTAIL_PANEL = 7

        @JvmStatic
        fun create(slook: Slook?): SlookHelper? =
            if (slook?.isFeatureEnabled(FEATURE_COCKTAIL_PANEL) == true) SlookHelper(slook) else null
    }
}
