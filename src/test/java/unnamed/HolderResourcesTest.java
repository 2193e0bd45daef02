package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.Menu;
import android.view.ViewGroup;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Resources that the holders name behave as their readers expect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HolderResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deviceBoolsFollowTheConfiguration() {
        Resources res = context.getResources();
        assertTrue(res.getBoolean(BoolRes.is_phone));
        assertFalse(res.getBoolean(BoolRes.is_tablet) || res.getBoolean(BoolRes.is_big_tablet)
                || res.getBoolean(BoolRes.is_landscape));

        RuntimeEnvironment.setQualifiers("sw600dp-port");
        res = RuntimeEnvironment.getApplication().getResources();
        assertFalse(res.getBoolean(BoolRes.is_phone));
        assertTrue(res.getBoolean(BoolRes.is_tablet));
        assertFalse(res.getBoolean(BoolRes.is_big_tablet));

        RuntimeEnvironment.setQualifiers("sw720dp-land");
        res = RuntimeEnvironment.getApplication().getResources();
        assertTrue(res.getBoolean(BoolRes.is_tablet) && res.getBoolean(BoolRes.is_big_tablet)
                && res.getBoolean(BoolRes.is_landscape));
    }

    @Test
    public void groupsReadByIndexHoldTheirAttributesInOrder() {
        // KeyboardView reads indices 0..6 as text colour, scale, background, size, colours,
        // vertical correction and popup style
        assertArrayEquals(new int[] {R.attr.keyboardTextColor, R.attr.keyboardTextScale,
                R.attr.keyboardBackground, R.attr.keyboardTextSize, R.attr.keyboardTextColors,
                R.attr.verticalCorrection, R.attr.keyboardPopupStyle}, R.styleable.KeyboardView);

        // ReorderableCollectionView reads its default style by index: 0 and 3 are widths
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(null, R.styleable.ReorderableCollectionView,
                R.style.Widget_ReorderableCollectionView, R.style.Widget_ReorderableCollectionView);
        assertEquals(Math.round(32 * density), a.getDimensionPixelSize(0, 0));
        assertNotNull(a.getDrawable(1));
        assertEquals(Math.round(4 * density), a.getDimensionPixelOffset(3, 0));
        a.recycle();

        // KeyStyle looks both attributes up in one array, which must be in ascending id order
        KeyStyle style = KeyStyle.Factory2.fromAttributes(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.keyBackground, "@color/black_20")
                .addAttribute(R.attr.keyTextColor, "#ff112233")
                .build());
        assertEquals(0xff112233, style.getTextColor());
    }

    @Test
    public void menusHoldTheItemsTheirScreensUse() {
        Context themed = new androidx.appcompat.view.ContextThemeWrapper(context, R.style.PrlTheme);
        Menu dashboard = new MenuBuilder(themed);
        new SupportMenuInflater(themed).inflate(MenuIds.dashboard, dashboard);
        // DashboardFragment casts the search item's action view
        assertTrue(dashboard.findItem(R.id.menu_search).getActionView() instanceof SearchView);
        assertNotNull(dashboard.findItem(R.id.menu_switcher));

        Menu selection = new MenuBuilder(themed);
        new SupportMenuInflater(themed).inflate(MenuRes.files_list_action_mode, selection);
        for (int id : new int[] {R.id.menu_select_all, R.id.menu_select_none, R.id.menu_create_folder,
                R.id.menu_copy, R.id.menu_cut, R.id.menu_rename, R.id.menu_remove, R.id.menu_share,
                R.id.menu_use_offline, R.id.menu_open_with}) {
            assertNotNull(selection.findItem(id));
        }
    }
}
