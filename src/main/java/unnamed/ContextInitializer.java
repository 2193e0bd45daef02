/*
 * Single callback that receives an Android Context for setup work.
 */
package unnamed;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);
}
