package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.seltevio.access.utils.Preferences;

/**
 * Base of the app's activities.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public ActivityNavigator getNavigator() {
        return ComponentFactory.appComponent().activityNavigator();
    }

    /**
     * The start-up settings: whether the start pages are due and whether the app may sign in by
     * itself.
     */
    public PreferencesHelper getSettings() {
        return ComponentFactory.appComponent().preferencesHelper();
    }

    public Preferences getAppPreferences() {
        return ComponentFactory.appComponent().getPreferences();
    }

    /**
     * The core's client, which is told when the app comes to the front or goes to the back.
     */
    public ClientApi getAppStateController() {
        return ComponentFactory.appComponent().clientApi();
    }

    /**
     * Each screen tells the core the device's screen and its own window, when either differs from
     * what was last sent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DeviceInfoHelper.updateScreenInfo(this);
    }

    /**
     * Makes the layout's toolbar (id toolbar) the action bar; a layout without one keeps the
     * theme's action bar.
     */
    public void setupToolbar() {
        Toolbar toolbar = findViewById(IdResources.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }
}
