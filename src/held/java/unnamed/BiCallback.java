/*
 * Callback that takes two arguments, both marked RecentlyNonNull, and returns nothing.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public interface BiCallback<T, U> {
    void accept(@RecentlyNonNull T t, @RecentlyNonNull U u);
}
