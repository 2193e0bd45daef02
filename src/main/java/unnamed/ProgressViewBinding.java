/*
 * Binds a progress layout's warning icon, progress bar and text from a root view, throwing when
 * any of them is absent.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.seltevio.access.R;

public final class ProgressViewBinding {
  public final ImageView icon;
  public final ProgressBar progressBar;
  public final TextView progressText;

  public ProgressViewBinding(LinearLayout linearLayout, ImageView imageView, ProgressBar progressBar, TextView textView) {
    this.icon = imageView;
    this.progressBar = progressBar;
    this.progressText = textView;
  }

  public static ProgressViewBinding bind(View view) {
    // missingId is moved forward before each lookup, so the exception names the first child that
    // was not found; for example, a missing progress bar reports the resource name of
    // progress_bar.
    int missingId = R.id.icon_warning;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_warning);
    if (imageView != null) {
      missingId = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
      if (progressBar != null) {
        missingId = R.id.progress_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.progress_text);
        if (textView != null) {
          // The root is cast to LinearLayout, which throws for any other view type, and the
          // constructor does not keep it.
          return new ProgressViewBinding((LinearLayout) view, imageView, progressBar, textView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }
}
