package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numbers that the holder classes give reach the resources of the same name in the app's package. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceHoldersTest {

    @Test
    public void holderNumbersNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("com.seltevio.access:id/view_tree_view_model_store_owner",
                res.getResourceName(IdResources.view_tree_view_model_store_owner));
        assertEquals("com.seltevio.access:string/androidx_startup", res.getResourceName(StartupIds.androidx_startup));
        assertEquals("CardView.Light", res.getResourceEntryName(CardViewStyles.CardView_Light));
        // the numbers aapt gives in R agree with the holders' literals
        assertEquals(ResourceIds.view_fragment_container, IdResources.view_fragment_container);
        assertEquals(StringResources.app_name, com.seltevio.access.R.string.app_name);
    }
}
