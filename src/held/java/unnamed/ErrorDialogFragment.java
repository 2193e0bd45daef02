/*
 * Hosts a prepared Dialog inside a DialogFragment. newInstance clears the dialog's own cancel and
 * dismiss listeners, then stores it along with an optional cancel listener. onCreateDialog hands
 * the stored dialog to the framework when the fragment is shown, and onCancel forwards
 * cancellation to the stored listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class ErrorDialogFragment extends DialogFragment {
   public Dialog dialog = null;
   public DialogInterface.OnCancelListener cancelListener = null;
   public Dialog fallbackDialog;

   public static ErrorDialogFragment newInstance(@RecentlyNonNull Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
       ErrorDialogFragment fragment = new ErrorDialogFragment();
      Dialog newDialog = com.google.android.gms.common.internal.c.i(dialog, "Cannot display null dialog");
      // With the dialog's own listeners cleared, cancel handling goes only through the fragment,
      // whose onCancel relays it to cancelListener.
      newDialog.setOnCancelListener(null);
      newDialog.setOnDismissListener(null);
      fragment.dialog = newDialog;
      if (cancelListener != null) {
         fragment.cancelListener = cancelListener;
      }

      return fragment;
   }

   @Override
   public void onCancel(@RecentlyNonNull DialogInterface dialogInterface) {
      DialogInterface.OnCancelListener cancelListener = this.cancelListener;
      if (cancelListener != null) {
         cancelListener.onCancel(dialogInterface);
      }

   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = this.dialog;
      // When no dialog was stored, as with a fragment built by the no-argument constructor,
      // showsDialog is turned off. An empty AlertDialog is built once and reused, so a non-null
      // Dialog is still returned.
      if (dialog == null) {
         this.setShowsDialog(false);
         if (fallbackDialog == null) {
             fallbackDialog = (new AlertDialog.Builder(this.getActivity())).create();
         }

         dialog = fallbackDialog;
      }

      return dialog;
   }

   @Override
   public void show(@RecentlyNonNull FragmentManager manager, String tag) {
      super.show(manager, tag);
   }
}
