/*
 * Shares a collection of file-system items. Each item becomes a Uri for its file through FileUris,
 * and the mapped collection is handed to ShareHelper.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;

import android.content.Context;
import android.net.Uri;

import com.seltevio.access.utils.protobuffers.FsEntry_proto;
import com.seltevio.files.ui.filesmodel.FsItem;

import java.io.File;
import java.util.Collection;

public final class FileShareUtils {
    public static void shareEntries(final Context context, Collection<FsItem> entries) {
        // Collections2.transform gives a lazy view, so the function runs when ShareHelper iterates
        // the result, and a failed check surfaces at that point.
        ShareHelper.share(context, Collections2.transform(entries, new Function<FsItem, Uri>() {
            @Override
            public Uri apply(FsItem fsItem) {
                // Each item must be a file with a non-null entry, otherwise
                // IllegalArgumentException or NullPointerException is thrown.
                Preconditions.checkArgument(fsItem.getType().isFile());
                FsEntry_proto.FsEntry entry = fsItem.getEntry();
                Preconditions.checkNotNull(entry);
                File file = new File(entry.getPath(), entry.getName());

                return FileUris.getUriForFile(context, file);
            }
        }));
    }
}
