package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * A request bound by a RequestBinder, ready to be launched with its input.
 */
public abstract class BoundRequest<I> extends ActivityResultLauncher<I> {
}
