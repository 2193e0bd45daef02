package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;

/**
 * A view model that keeps a reference to the application.
 */
public class AppViewModel extends ViewModel {

  /**
   * Only the application is kept, which lives as long as the process, not an activity.
   */
  @SuppressLint("StaticFieldLeak")
  public Application application;

  public AppViewModel(Application application) {
    this.application = application;
  }

  /**
   * Return the application.
   */
  @SuppressWarnings("unchecked")
  public <T extends Application> T getApplication2() {
    return (T) application;
  }

}
