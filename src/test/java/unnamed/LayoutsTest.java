package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.seltevio.access.ui.remote.dashboard.ApplicationView;
import com.seltevio.access.ui.remote.tasks.WindowThumbnailView;
import com.seltevio.access.ui.servers.ServersTrialView;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

/** The layouts, reached through the holders' numbers, hold the views that the code looks up, of the classes it casts to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final Context context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), com.seltevio.access.R.style.PrlTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /** BaseDialogFragment looks these up in its frame, and in the layouts of the dialogs that replace the frame. */
    @Test
    public void dialogFramesHoldWhatBaseDialogFragmentLooksUp() {
        int[] frames = {LayoutRes.pax_dialog, LayoutRes.scrollable_pax_dialog, LayoutRes.view_input_string_dialog,
                LayoutRes.servers_gift_dialog_view, LayoutRes.fragment_overlay};
        for (int frame : frames) {
            ViewGroup root = (ViewGroup) inflater.inflate(frame, null);
            ViewGroup footer = (ViewGroup) root.findViewById(ViewResourceIds.view_pax_dialog_footer);
            if (footer.getChildCount() == 0) {
                footer.addView(inflater.inflate(frame == LayoutRes.pax_dialog
                        ? LayoutRes.dialog_three_button_footer : LayoutRes.dialog_three_button_footer_vertical, footer, false));
            }
            String name = context.getResources().getResourceEntryName(frame);
            assertTrue(name, root.findViewById(ViewResourceIds.view_pax_dialog_content) instanceof ViewGroup);
            assertTrue(name, root.findViewById(ViewResourceIds.view_dialog_title_container) instanceof ViewGroup);
            assertTrue(name, root.findViewById(ViewResourceIds.view_dialog_custom_title_container) instanceof ViewGroup);
            for (int id : new int[] {ViewResourceIds.view_dialog_title, ViewResourceIds.view_dialog_button_left,
                    ViewResourceIds.view_dialog_button_right, ViewResourceIds.view_dialog_button_center,
                    ViewResourceIds.view_dialog_progress}) {
                assertTrue(name, root.findViewById(id) instanceof TextView);
            }
            assertNotNull(name, root.findViewById(ViewResourceIds.dialog_three_button_footer));
            assertNotNull(name, root.findViewById(ViewResourceIds.dialog_progress_footer));
        }
        View scrollable = inflater.inflate(LayoutRes.scrollable_pax_dialog, null);
        assertTrue(scrollable.findViewById(ViewResourceIds.view_dialog_scroll) instanceof ScrollView);
    }

    /** Launcher, task switcher and servers views find their children in the layouts they are inflated from. */
    @Test
    public void listItemViewsFindTheirChildren() {
        ApplicationView selectable = (ApplicationView) inflater.inflate(LayoutRes.item_list_application, null);
        selectable.setChecked(true);
        assertTrue(selectable.isChecked());
        selectable.setBadgeLabel("2");
        assertEquals(View.VISIBLE, selectable.findViewById(ViewResourceIds.view_badge_label).getVisibility());

        ApplicationView tile = (ApplicationView) inflater.inflate(R.layout.item_grid_application, null);
        tile.setChecked(true);
        assertFalse(tile.isChecked());
        tile.setLabel("Mail");
        assertEquals("Mail", ((TextView) tile.findViewById(ViewResourceIds.view_label)).getText().toString());

        WindowThumbnailView thumbnail = new WindowThumbnailView(context, null);
        thumbnail.onFinishInflate();
        assertNotNull(thumbnail.getThumbnailView());

        ServersTrialView trial = new ServersTrialView(context, null);
        trial.onFinishInflate();
        trial.setExpired(true);
        assertEquals(context.getString(StringIds.view_trial_period_has_ended), trial.label.getText().toString());
    }

    /** The data-binding layouts carry, in processed form, the tags and view classes that the mapper and bindings expect. */
    @Test
    public void dataBindingLayoutsCarryTheTagsTheBindingsMap() throws Exception {
        View enterPin = inflater.inflate(LayoutRes.fragment_enter_pin, null);
        assertEquals("layout/fragment_enter_pin_0", enterPin.getTag());
        assertTrue(enterPin.findViewById(ViewResourceIds.container) instanceof FrameLayout);
        assertEquals("layout/activity_pin_lock_0", tags(LayoutRes.activity_pin_lock).get("root"));

        Map<String, String> keyboard = tags(LayoutRes.view_pin_keyboard);
        assertEquals("layout/view_pin_keyboard_0", keyboard.get("root"));
        assertEquals("androidx.constraintlayout.widget.ConstraintLayout", keyboard.get("layout/view_pin_keyboard_0"));
        for (int i = 1; i <= 18; i++) {
            String expected = i <= 5 ? "TextView" : i <= 15 ? "com.seltevio.access.ui.pinlock.PinLockButton" : "ImageButton";
            assertEquals("binding_" + i, expected, keyboard.get("binding_" + i));
        }
        assertEquals(20, keyboard.size());
    }

    /** Tag to element name for each tagged element of a compiled layout, and the root's tag under "root". */
    private Map<String, String> tags(int layout) throws Exception {
        Map<String, String> tags = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getLayout(layout)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getAttributeValue(ANDROID, "tag");
                if (parser.getDepth() == 1) {
                    tags.put("root", tag);
                }
                if (tag != null) {
                    tags.put(tag, parser.getName());
                }
            }
        }
        return tags;
    }
}
