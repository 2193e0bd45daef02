/*
 * Runnable base class that holds a file item; running it only logs the files drag-and-drop
 * browse-or-drop analytics event.
 */
package unnamed;

import com.seltevio.files.ui.filesmodel.FileItem;

public abstract class DndBrowseTask implements Runnable {
    public FileItem fileItem;

    public FileItem getFileItem() {
        return fileItem;
    }

    public void setFileItem(FileItem fileItem) {
        this.fileItem = fileItem;
    }

    public void run() {
        Analytics.getInstance().logEvent(AnalyticsEvent.FILES_DND_BROWSE_OR_DROP);
    }
}
