/*
 * Single-method factory that turns a root View into an androidx.compose.runtime.b; DEFAULT_FACTORY
 * supplies WindowRecomposerFactory.
 */
package unnamed

import android.view.View

internal fun interface RecomposerProvider {

  fun createRecomposer(rootView: View): androidx.compose.runtime.b

  companion object {

    val DEFAULT_FACTORY: RecomposerProvider = WindowRecomposerFactory
  }
}
