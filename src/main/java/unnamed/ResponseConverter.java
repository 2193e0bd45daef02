package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the result of a request bound by a RequestBinder.
 */
public interface ResponseConverter<O> extends ActivityResultCallback<O> {
}
