package unnamed

import androidx.annotation.StringRes

/** A language of the PC keyboard's layouts, shown by its localized name. */
enum class Language(@StringRes val localizedNameResId: Int)
