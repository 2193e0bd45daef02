/*
 * Gives an activity a NavigationEngine that other code can drive and observe. onCreate finds or
 * adds a worker fragment, takes the engine stored there or creates and stores a new one, and
 * attaches the current activity. Engine commands go to the attached activity. Each navigation
 * callback on the activity runs its superclass handling first and then tells every engine
 * listener.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.seltevio.access.utils.protobuffers.DesktopConnectionSettings_proto;

public abstract class NavigationEngineActivity extends com.seltevio.access.ui.common.NavigationActivity {
  /**
   * Set in onCreate, so getEngine returns null before that.
   */
  public NavigationEngine engine;

  public NavigationEngineContract getEngine() {
    return engine;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    FragmentManager fm = getSupportFragmentManager();
    WorkerFragment worker = (WorkerFragment) fm.findFragmentByTag("NavigationEngineActivity.TAG_WORKER");
    if (worker == null) {
      worker = new WorkerFragment();
      // commitAllowingStateLoss adds the fragment even after state was saved; the engine is read
      // from this new worker right away.
      fm.beginTransaction().add(worker, "NavigationEngineActivity.TAG_WORKER").commitAllowingStateLoss();
    }
    // The engine is kept in the worker fragment so that it survives activity recreation
    engine = (NavigationEngine) worker.data.get("NavigationEngineActivity.KEY_ENGINE");
    if (engine == null) {
      engine = new NavigationEngine();
      worker.data.put("NavigationEngineActivity.KEY_ENGINE", engine);
    }
    // Attaching on every onCreate sends commands to the newest activity instead of a destroyed
    // one.
    engine.attach(this);
  }

  @Override
  public void onOpenContextFailed(Uri uri, Throwable throwable) {
    super.onOpenContextFailed(uri, throwable);
    engine.notifyUriError(uri, throwable);
  }

  @Override
  public void onOpenContextSucceeded(Uri uri) {
    super.onOpenContextSucceeded(uri);
    engine.notifyUriOpened(uri);
  }

  @Override
  public void onRestoreContextFailed(Throwable throwable) {
    super.onRestoreContextFailed(throwable);
    engine.notifyError(throwable);
  }

  @Override
  public void onRestoreContextSucceeded() {
    super.onRestoreContextSucceeded();
    engine.notifyStarted();
  }

  /**
   * Listeners hear about the server login screen as onShowServerLogin, through notifyStopped.
   */
  @Override
  public void onShowServerLoginFragment() {
    super.onShowServerLoginFragment();
    engine.notifyStopped();
  }

  public static class NavigationEngine extends ListenerList<NavigationEngineContract.Listener> implements NavigationEngineContract {
    /**
     * Null until attach runs; cancelNavigation and openContext need it to be set.
     */
    public NavigationEngineActivity activity;

    @Override
    public void cancelNavigation() {
      activity.cancelNavigation();
    }

    @Override
    public void openContext(Uri uri, DesktopConnectionSettings_proto.DesktopConnectionSettings connectionSettings) {
      activity.openContext(uri, connectionSettings);
    }

    public void attach(NavigationEngineActivity activity) {
      this.activity = activity;
    }

    public void notifyError(Throwable error) {
      for (Listener listener : this.getListeners()) {
        listener.onRestoreContextFailed(error);
      }
    }

    public void notifyStarted() {
      for (Listener listener : this.getListeners()) {
        listener.onRestoreContextSucceeded();
      }
    }

    public void notifyUriError(Uri uri, Throwable error) {
      for (Listener listener : this.getListeners()) {
        listener.onOpenContextFailed(uri, error);
      }
    }

    public void notifyUriOpened(Uri uri) {
      for (Listener listener : this.getListeners()) {
        listener.onOpenContextSucceeded(uri);
      }
    }

    public void notifyStopped() {
      for (Listener listener : this.getListeners()) {
        listener.onShowServerLogin();
      }
    }
  }
}
