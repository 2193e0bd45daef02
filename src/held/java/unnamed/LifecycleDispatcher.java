/*
 * Runs a LifecycleCallback's methods in a fixed order, as far as the host's current state number
 * allows, whenever this Runnable is executed.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleDispatcher implements Runnable {
  public final LifecycleHost host;
  public final LifecycleCallback callback;
  public final String key;

  public LifecycleDispatcher(LifecycleHost host, LifecycleCallback callback, String key) {
    this.host = host;
    this.callback = callback;
    this.key = key;
  }

  @Override
  public final void run() {
    // The state is read again before each step. For example, state 1 runs only f, state 3 runs f,
    // j and h, and state 5 runs all five.
    if(LifecycleHost.getState(this.host) > 0) {
      // f gets the sub-bundle stored under key, or null when the host has no saved bundle.
      Bundle savedBundle = LifecycleHost.getSavedBundle(this.host);
      this.callback.f((savedBundle != null ? savedBundle.getBundle(this.key) : null));
    }

    if(LifecycleHost.getState(this.host) >= 2) {
      this.callback.j();
    }

    if(LifecycleHost.getState(this.host) >= 3) {
      this.callback.h();
    }

    if(LifecycleHost.getState(this.host) >= 4) {
      this.callback.k();
    }

    if(LifecycleHost.getState(this.host) >= 5) {
      this.callback.g();
    }

  }
}
