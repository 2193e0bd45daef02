package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The helpers that sign-in forms and file drags rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewUtilsTest {

    @Test
    public void formIsDisabledAndEnabledAsAWhole() {
        Application context = RuntimeEnvironment.getApplication();
        LinearLayout form = new LinearLayout(context);
        LinearLayout row = new LinearLayout(context);
        Button button = new Button(context);
        row.addView(button);
        form.addView(row);

        ViewUtils.setEnabledRecursively(form, false);
        assertFalse(form.isEnabled());
        assertFalse(button.isEnabled());
        ViewUtils.setEnabledRecursively(form, true);
        assertTrue(button.isEnabled());
    }

    @Test
    public void pointInsideViewUsesScreenBounds() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 50);
        int[] location = new int[2];
        assertTrue(ViewUtils.isPointInsideView(99f, 10f, view, location));
        assertFalse(ViewUtils.isPointInsideView(100f, 10f, view, location));
        assertFalse(ViewUtils.isPointInsideView(10f, 50f, view, location));
    }

    @Test
    public void linkTextCallsTheListener() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        int[] clicks = {0};
        ViewUtils.setLinkText(text, com.seltevio.access.R.string.view_register_agree, v -> clicks[0]++);
        Spanned shown = (Spanned) text.getText();
        assertEquals(RuntimeEnvironment.getApplication().getString(com.seltevio.access.R.string.view_register_agree), shown.toString());
        ClickableSpan[] links = shown.getSpans(0, shown.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(text);
        assertEquals(1, clicks[0]);
    }
}
