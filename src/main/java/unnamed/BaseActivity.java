package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the app's activities.
 */
public abstract class BaseActivity extends AppCompatActivity {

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
