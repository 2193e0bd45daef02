/*
 * Supplies server icons to a DrawableProvider. It loads each icon from the server's cached icon
 * URL as a bitmap scaled to iconSize and caches the results by server id. applyDrawable sets a
 * default Mac or PC image chosen by the server's OS.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.seltevio.access.utils.protobuffers.Server_proto;

public class ServerIconDrawableProvider extends DrawableProvider<Server_proto.Server> {

    public final int iconSize;

    public ServerIconDrawableProvider(int iconSize) {
        this.iconSize = iconSize;
    }

    @Override
    public Drawable loadDrawable(Context context, Server_proto.Server item) {
        // If the bitmap fails to load, the result is null and no drawable is produced.
        Bitmap bitmap = BitmapLoader.loadScaledBitmap(context, UriUtils.toUri(item.getIconCacheUrl()), iconSize);
        return ((bitmap != null) ? new BitmapDrawable(context.getResources(), bitmap) : null);
    }

    @Override
    public Object getCacheKey(Server_proto.Server item) {
        // A null server maps to the empty-string cache key.
        return (item == null ? "" : item.getServerId());
    }

    @Override
    public void applyDrawable(ImageView view, Drawable placeholder, Server_proto.Server item) {
        view.setImageResource((item.getOsVersion() == Server_proto.Server.OsType.MacOs) ?
                DrawableIds.default_mac : DrawableIds.default_pc);
    }
}
