/*
 * Contract for a message with an action label and duration that can be shown and dismissed.
 */
package unnamed;

public interface SnackbarContent {
    String getMessage();

    String getActionLabel();

    ToastDuration getDuration();

    void show();

    void dismiss();
}
