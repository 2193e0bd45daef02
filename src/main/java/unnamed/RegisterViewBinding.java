/*
 * Binds the register layout's views into one object. inflate builds the layout and passes it to
 * bind, which looks up each required child by ID and throws a NullPointerException naming the
 * first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBindings;

import com.seltevio.access.R;

public final class RegisterViewBinding {
  public final LinearLayout rootView;

  public final TextView agreeText;

  public final FrameLayout registerButton;

  public final TextView buttonText;

  public final TextInputEditText emailInput;

  public final TextInputEditText nameInput;

  public final TextInputEditText passwordInput;

  public final ProgressBar progressBar;

  public final TextView feedbackText;

  public RegisterViewBinding(LinearLayout rootView, LinearLayout root,
      TextView agreeText, FrameLayout registerButton,
      TextView buttonText, TextInputEditText emailInput,
      TextInputEditText nameInput, TextInputEditText passwordInput,
      ProgressBar progressBar, TextView feedbackText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.registerButton = registerButton;
    this.buttonText = buttonText;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.passwordInput = passwordInput;
    this.progressBar = progressBar;
    this.feedbackText = feedbackText;
  }

  /**
   * Returns the LinearLayout that bind received as its root.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RegisterViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout parameters come from the parent while attachment
    // follows the attachToParent flag; when that flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RegisterViewBinding bind(View rootView) {
    // Holds the ID being looked up, so after a break it names the missing view in the error.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the constructor and reaching
    // the throw below.
    missingId: {
      // Throws ClassCastException when the root is not a LinearLayout, before any child is
      // checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.view_register_agree;
      TextView agreeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.view_register_button;
      FrameLayout registerButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.view_register_button_text;
      TextView buttonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.view_register_email;
      TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.view_register_name;
      TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.view_register_password;
      TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.view_register_progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The feedback text uses the view_signin_feedback ID, so the layout must contain a view with
      // that ID.
      id = R.id.view_signin_feedback;
      TextView feedbackText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      return new RegisterViewBinding((LinearLayout) rootView, root, agreeText, registerButton,
          buttonText, emailInput, nameInput, passwordInput, progressBar, feedbackText);
    }
    // getResourceName turns the numeric ID into its resource name for the message, so a missing
    // email field reports a name ending in view_register_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
