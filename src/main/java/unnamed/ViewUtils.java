package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Small helpers on views: enabling a whole tree, hover and highlight looks, focus and keyboard,
 * hit tests in screen coordinates and link texts.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setEnabledRecursively(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledRecursively(group.getChildAt(i), enabled);
            }
        }
    }

    public static void applyHover(View view) {
        view.setHovered(true);
    }

    public static void clearHover(View view) {
        view.setHovered(false);
    }

    /**
     * Marks a drop target; the view's background shows it through its activated state.
     */
    public static void highlight(View view) {
        view.setActivated(true);
    }

    public static void unhighlight(View view) {
        view.setActivated(false);
    }

    public static void clearFocus(View root) {
        View focused = root.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void stopNestedScroll(View view) {
        view.stopNestedScroll();
    }

    /**
     * Whether the screen point (x, y) lies inside the view; location receives the view's position
     * on screen.
     */
    public static boolean isPointInsideView(float x, float y, View view, int[] location) {
        view.getLocationOnScreen(location);
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }

    /**
     * Sets the text of a string resource and makes its links call onClick; a text without links
     * is a link as a whole.
     */
    public static void setLinkText(TextView textView, int textRes, final View.OnClickListener onClick) {
        SpannableString text = new SpannableString(textView.getResources().getText(textRes));
        ClickableSpan link = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.onClick(widget);
            }
        };
        URLSpan[] urls = text.getSpans(0, text.length(), URLSpan.class);
        if (urls.length == 0) {
            text.setSpan(link, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (URLSpan url : urls) {
            text.setSpan(newLink(onClick), text.getSpanStart(url), text.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.removeSpan(url);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static ClickableSpan newLink(final View.OnClickListener onClick) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.onClick(widget);
            }
        };
    }
}
