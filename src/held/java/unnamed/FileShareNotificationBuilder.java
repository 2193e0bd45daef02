/*
 * Supplies the text for a file-sharing notification, using strings from the application context
 * taken in the constructor. The title is fixed, and the body uses the single-file string for
 * exactly one name and the multiple-file string for any other count. getSummaryText always throws
 * IllegalStateException.
 */
package unnamed;

import android.content.Context;

import com.seltevio.files.ui.filesmodel.FileItem;

import java.util.List;

public class FileShareNotificationBuilder extends FileShareNotificationBase {
  public final Context appContext;

  public FileShareNotificationBuilder(Context context, FileItem fileItem) {
    super(fileItem);
    this.appContext = context.getApplicationContext();
  }

  @Override
  public String getTitle() {
    return appContext.getString(StringResources.files_prepare_sharing_title);
  }

  @Override
  public String getSummaryText() {
    throw new IllegalStateException("Never happens");
  }

  @Override
  public String getText(List<String> fileNames) {
    return fileNames.size() == 1 ? appContext.getString(StringResources.files_share_notification_text_single)
        : appContext.getString(StringResources.files_share_notification_text_multiple);
  }
}
