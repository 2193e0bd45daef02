/*
 * Contract for a media player driven by a Uri: it can load or prepare, start, pause, stop, reset
 * and release, and it exposes its state through getState and observeState.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PlayerController {

  void setLooping(boolean isLooping);

  void prepare(Uri uri, String str);

  void load(Uri uri, String str);

  void start();

  void pause();

  void stop();

  void release();

  Uri getUri();

  void reset();

  PlayerState getState();

  CallbackRegistry<Function1<PlayerState, Unit>> observeState();

  boolean isReady();
}
