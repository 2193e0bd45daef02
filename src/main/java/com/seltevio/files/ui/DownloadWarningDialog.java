/*
 * Warns before a large download and, once the user confirms, runs the chosen share or use-offline
 * action on a file item. showIfLarge shows the dialog only when the warning setting is on, the
 * item is selectable and its size is above a 50 MiB limit. newInstance stores only the item's Uri
 * and the action. onAttach takes the host and an optional listener, onActivityCreated resolves the
 * Uri back to a FileItem and fills the message, and onPositiveButton runs the action and then
 * notifies the listener.
 */
package com.seltevio.files.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seltevio.access.utils.PLog;
import com.seltevio.files.ui.filesmodel.FileItem;

import java.util.Collection;

import unnamed.BaseDialogFragment;
import unnamed.FileSizeFormatter;
import unnamed.FilesPasteHost;
import unnamed.Layouts;
import unnamed.ResourceIds;
import unnamed.SettingsProvider;
import unnamed.StringResources;

public class DownloadWarningDialog extends BaseDialogFragment {

  private static final String KEY_PATH = "DownloadWarningDialog.KEY_PATH";
  private static final String KEY_ACTION = "DownloadWarningDialog.KEY_ACTION";

  /**
   * 50 * 1024 * 1024 = 52,428,800 bytes; the same value is formatted into the dialog text as the
   * threshold.
   */
  private static final long LOAD_IF_SIZE_LESS_THAN = 50 * 1024 * 1024L;

  public FileItem fileItem;
  public FilesPasteHost host;
  public DownloadWarningDialog.Listener listener;
  public TextView messageView;

  public static DownloadWarningDialog newInstance(Uri path,
                                                  DownloadAction action)
  {
    DownloadWarningDialog downloadFileDialog = new DownloadWarningDialog();

    Bundle args = new Bundle();
    // Only the Uri is kept, so the FileItem is looked up again in onActivityCreated, including
    // after the fragment is recreated.
    args.putParcelable(KEY_PATH, path);
    args.putSerializable(KEY_ACTION, action);
    downloadFileDialog.setArguments(args);
    return downloadFileDialog;
  }

  public static boolean showIfLarge(Context context,
      FragmentManager fm, FileItem item, DownloadAction action)
  {
    boolean performDownload = SettingsProvider.getInstance().isDownloadWarningEnabled();
    // Folders are measured with getSize and files with getSizeOnDisk.
    long sizeToDownload = item.getType().isFolder()
                          ? item.getSize() : item.getSizeOnDisk();
    // The comparison is strict: a 60 MiB file (62,914,560 bytes) shows the dialog, but exactly
    // 52,428,800 bytes does not. A true result tells the caller that the dialog was shown.
    if (performDownload && item.isSelectable()
        && sizeToDownload > LOAD_IF_SIZE_LESS_THAN)
    {
      DownloadWarningDialog warningDialog
          = DownloadWarningDialog.newInstance(item.getPath(), action);
      warningDialog.show(fm, null);
      return true;
    }
    return false;
  }

  public final void shareItem()
  {
    if (fileItem.getType().isFolder())
    {
      Collection<FileItem> items = fileItem.getSelection();
      fileItem.selectItems(items);
    }
    else
    {
      fileItem.addToSelection();
    }
  }

  public final void useOffline()
  {
    if (fileItem.getType().isFolder())
    {
      Collection<FileItem> items = fileItem.getSelection();
      fileItem.addItems(items);
    }
    else
    {
      fileItem.refresh();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // host was set in onAttach, which runs before this; the Uri comes from the arguments written
    // by newInstance.
    fileItem = host.getFilesModel().getBrowser()
        .findItem((Uri) getArguments().getParcelable(KEY_PATH));
    // If the browser no longer has the item, the dialog closes without setting any text.
    if (fileItem == null)
    {
      PLog.w("DownloadWarningDialog", "mFileItem == null");
      dismiss();
    }
    else
    {
      String size = FileSizeFormatter.formatFileSize(getActivity(), LOAD_IF_SIZE_LESS_THAN);
      // A selection of more than one item picks the plural text; both variants embed the formatted
      // limit.
      String dialogText = fileItem.getSelection().size() > 1 ?
          getString(StringResources.files_download_big_item_text_multiple, size) :
          getString(StringResources.files_download_big_item_text_single, size);
      messageView.setText(dialogText);
    }
  }

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);

    Fragment targetFragment = getTargetFragment();
    // Only a target fragment that implements Listener is kept; otherwise listener stays null and
    // onPositiveButton skips the callback.
    listener = targetFragment instanceof DownloadWarningDialog.Listener
               ? (DownloadWarningDialog.Listener) targetFragment : null;

    // The cast throws ClassCastException if the hosting context is not a FilesPasteHost.
    host = ((FilesPasteHost) context);
  }

  @Override
  public View createContent(LayoutInflater inflater,
                                  ViewGroup container,
                                  Bundle savedInstanceState)
  {
    // Not cancelable, so the dialog can only be closed through its buttons.
    setCancelable(false);
    setTitle(getString(StringResources.dialog_download));

    View rootView = inflater.inflate(Layouts.pax_alert_dialog_view, container, false);
    messageView = (TextView) rootView.findViewById(ResourceIds.view_dialog_message);

    return rootView;
  }

  @Override
  public void onPositiveButton()
  {
    super.onPositiveButton();
    // The action is the one newInstance stored; the default branch is reached only by a
    // DownloadAction constant that has no case here.
    DownloadAction action = (DownloadAction) getArguments().get(KEY_ACTION);
    switch (action)
    {
      case SHARE:
        shareItem();
        break;
      case USE_OFFLINE:
        useOffline();
        break;
      default:
        throw new IllegalStateException("We must handle all cases explicitly.");
    }
    if (listener != null)
      listener.onDownloadActionChosen(DownloadWarningDialog.this);
  }

  public enum DownloadAction
  {
    SHARE,
    USE_OFFLINE
  }

  public interface Listener
  {
    void onDownloadActionChosen(DownloadWarningDialog downloadDialog);
  }
}
