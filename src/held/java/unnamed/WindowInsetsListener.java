package unnamed;

import android.view.View;

/**
 * Callback invoked when insets are about to be applied to a view.
 */
public interface WindowInsetsListener {
  /**
   * @param view The view the insets are applied to
   * @param insets The insets to apply
   *
   * @return The insets after this listener has handled them
   */
  Value onApplyWindowInsets(View view, Value insets);
}
