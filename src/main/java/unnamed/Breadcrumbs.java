package unnamed;

import com.seltevio.files.ui.filesmodel.FileItem;

/** The path bar over a files list: it shows the way from the root to the given item. */
public interface Breadcrumbs {

    void setItem(FileItem fileItem);
}
