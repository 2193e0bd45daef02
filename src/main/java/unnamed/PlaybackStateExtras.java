/*
 * Casts an object to PlaybackState and returns its extras Bundle.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

public class PlaybackStateExtras {

    public static Bundle getExtras2(Object obj) {
        return ((PlaybackState) obj).getExtras();
    }

}
