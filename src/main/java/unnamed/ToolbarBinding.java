/*
 * Holds the back button and title view found inside a toolbar layout; bind looks them up by ID and
 * fails fast when either is absent.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.seltevio.access.R;

public final class ToolbarBinding {

    public final ImageButton backButton;

    public final TextView titleView;

    public ToolbarBinding(View view, ImageButton imageButton, TextView textView) {
        this.backButton = imageButton;
        this.titleView = textView;
    }

    public static ToolbarBinding bind(View view) {
        // i always holds the ID currently being looked up, so the exception names the first
        // missing view; a layout lacking both reports the back button.
        int i = R.id.button_back;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_back);
        if (imageButton != null) {
            i = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (textView != null) {
                return new ToolbarBinding(view, imageButton, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
