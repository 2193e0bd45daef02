package unnamed

import android.view.View
import androidx.compose.ui.platform.WindowRecomposer_androidKt

internal object WindowRecomposerFactory : RecomposerProvider {

  override fun createRecomposer(rootView: View): androidx.compose.runtime.b {
    // Builds the recomposer for rootView through WindowRecomposer_androidKt.a.
    return WindowRecomposer_androidKt.a(rootView)
  }
}
