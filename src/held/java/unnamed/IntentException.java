/*
 * An exception that carries an Intent along with its message. getIntent returns a new Intent built
 * from the stored one, so changes a caller makes to the result do not reach the field.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.RecentlyNonNull;

public class IntentException extends Exception {

    public final Intent intent;

    public IntentException(@RecentlyNonNull String message, @RecentlyNonNull Intent intent) {
        super(message);
        this.intent = intent;
    }

    @RecentlyNonNull
    public Intent getIntent() {
        return new Intent(this.intent);
    }
}
