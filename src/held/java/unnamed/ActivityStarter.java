/*
 * Holds a pending activity launch; execute() has the fragment start the intent for a result under
 * the stored request code, and does nothing when the intent is null.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ActivityStarter extends ActivityAction {

  public final Intent intent;
  public final Fragment fragment;
  public final int requestCode;

  public ActivityStarter(final Intent intent,
                  final Fragment fragment, final int requestCode) {
    this.intent = intent;
    this.fragment = fragment;
    this.requestCode = requestCode;
  }

  @Override
  public final void execute() {
    if (intent != null) {
      fragment.startActivityForResult(intent, requestCode);
    }
  }
}
