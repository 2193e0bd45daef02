package unnamed;

import android.app.Application;

import com.seltevio.access.utils.PLog;

/**
 * The application of the tests that go through the core until the app's own application class
 * comes into the build: it registers itself as the ComponentFactory, as the app's does.
 */
public class CoreTestApplication extends Application implements ComponentFactory {
    @Override
    public void onCreate() {
        super.onCreate();
        ComponentFactory.setInstance(this);
    }

    @Override
    public ParentBinder getParentComponent() {
        throw new UnsupportedOperationException("no app component in this test application");
    }

    @Override
    public ErrorReporter getReporter() {
        return (message, error) -> PLog.e("ErrorReporter", message, error);
    }
}
