/*
 * Declares callbacks that receive a position index and restore state from an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface ContextListener {

    void setPosition(int index);
    void restoreState(Bundle state);

}
