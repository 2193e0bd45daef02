/*
 * When run, tells the owner's dialog counter that a dialog was dismissed, then closes the dialog
 * if it is still showing.
 */
package unnamed;

import android.app.Dialog;

public final class DismissDialogAction extends PendingAction {
    public final DialogOwner owner;
    public final Dialog dialog;

    public DismissDialogAction(DialogOwner owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        DialogCounter counter = owner.counter;
        counter.notifyDismissed();
        // The counter is notified even when the dialog was already closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
