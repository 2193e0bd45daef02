/*
 * Builds and shows server icons, keyed by a value object that holds every input that changes the
 * picture. ServerIconKey copies a ServerModel's icon URL, online flag, OS type and connection
 * kind, adds a requested size, and computes its hash once. loadDrawable turns a key into an image
 * URI: the server's own icon for PAX connections, or bundled per-size artwork for RAS and RDP. It
 * then decodes that image scaled to the list image size and dims it when the server is offline.
 * applyDrawable sets a resource icon picked from the key alone, using the same kind and size rules
 * and the same dimming.
 */
package com.seltevio.access.ui.servers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.seltevio.access.utils.protobuffers.Server_proto;

import unnamed.BitmapLoader;
import unnamed.DimenIds;
import unnamed.DrawableIds;
import unnamed.DrawableProvider;
import unnamed.ResourceColors;
import unnamed.ServerModel;
import unnamed.UriUtils;

public class ServerIconLoader extends DrawableProvider<ServerIconLoader.ServerIconKey> {
    /**
     * Immutable copy of the values that decide an icon, so two keys built from the same server
     * state and size are equal and hash alike.
     */
    public static final class ServerIconKey {
        public enum IconSize {
            BIG,
            SMALL,
            TINY
        }

        public final Uri uri;
        public final boolean online;
        public final Server_proto.Server.OsType osType;
        public final Server_proto.Server.ConnectionInfo.Kind kind;
        public final IconSize iconSize;

        /**
         * Computed once in the constructor; because every field is final the value cannot go
         * stale, and hashCode just returns it.
         */
        public final int hash;

        /**
         * Reads the model once, so later changes to the server are only seen through a new key; if
         * uri, osType or kind comes back null, computeHash throws NullPointerException when it
         * dereferences it.
         */
        public ServerIconKey(ServerModel serverModel, IconSize iconSize) {
            this.uri = UriUtils.toUri(serverModel.getIconCacheUrl());
            this.online = serverModel.isOnline();
            this.osType = serverModel.getOsType();
            this.kind = serverModel.getServer().getConnectionInfo().getKind();
            this.iconSize = iconSize;
            this.hash = computeHash();
        }

        /**
         * Folds all five fields with the usual 17 and 31 multipliers, matching the fields equals
         * compares, so equal keys always get equal hashes; online adds 1 or 0.
         */
        public final int computeHash() {
            int hash = 17;
            hash = 31 * hash + uri.hashCode();
            hash = 31 * hash + (online ? 1 : 0);
            hash = 31 * hash + osType.hashCode();
            hash = 31 * hash + kind.hashCode();
            hash = 31 * hash + iconSize.hashCode();
            return hash;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof ServerIconKey)) return false;

            ServerIconKey that = (ServerIconKey) o;
            return
                    this.uri.equals(that.uri) &&
                            this.online == that.online &&
                            this.osType.equals(that.osType) &&
                            this.kind.equals(that.kind) &&
                            this.iconSize.equals(that.iconSize);
        }

        @Override
        public int hashCode() {
            return hash;
        }
    }

    /**
     * One filter instance shared by every drawable this loader dims.
     */
    public final ColorFilter grayFilter;

    /**
     * Public switch; when false, offline servers keep full colour in both loadDrawable and
     * applyDrawable.
     */
    public boolean grayscale = true;

    // Nearly greyscale filter
    {
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 would be pure grey and 1 unchanged, so 0.08 leaves a faint trace of the
        // original colour.
        colorMatrix.setSaturation(.08f);
        grayFilter = new ColorMatrixColorFilter(colorMatrix);
    }

    @Override
    public Drawable loadDrawable(Context context, ServerIconKey key) {
        Uri iconUri;
        switch (key.kind) {
            case PAX:
                // Only PAX servers carry their own icon URL; the other kinds read bundled artwork
                // chosen by size.
                iconUri = key.uri;
                break;
            case RAS:
                iconUri = UriUtils.fromResource(context, getRasIconRes(key.iconSize));
                break;
            case RDP:
                iconUri = UriUtils.fromResource(context, getRdpIconRes(key.iconSize));
                break;
            default:
                // A new connection kind has to be added here and in applyDrawable, or loading
                // throws.
                throw new IllegalStateException("Unknown connection kind");
        }

        // Every size is decoded against the same servers_image_size pixel bound; iconSize only
        // picks which resource to read.
        Bitmap decoded = BitmapLoader.loadScaledBitmap(context, iconUri,
                context.getResources().getDimensionPixelSize(DimenIds.servers_image_size));

        // If the loader returns null, no drawable is built and null is returned.
        BitmapDrawable drawable = null;
        if (decoded != null) {
            drawable = new BitmapDrawable(context.getResources(), decoded);
        }

        // Only offline servers are dimmed, and only while grayscale is on; the null check covers a
        // bitmap that did not decode.
        if (grayscale && !key.online && drawable != null) {
            drawable.setColorFilter(grayFilter);
        }

        return drawable;
    }

    /**
     * Maps a size to the RAS artwork; both loadDrawable and applyDrawable call it, so the loaded
     * image and the placeholder match. The default branch is reached only by an IconSize value not
     * listed here.
     */
    public final int getRasIconRes(ServerIconKey.IconSize iconSize) {
        switch (iconSize) {
            case BIG:
                return DrawableIds.connection_ras_big;
            case SMALL:
                return DrawableIds.connection_ras_small;
            case TINY:
                return DrawableIds.connection_ras_tiny;
            default:
                throw new IllegalArgumentException("Unknown iconSize: " + iconSize);
        }
    }

    /**
     * RDP counterpart of getRasIconRes, with the same size mapping and the same default branch.
     */
    public final int getRdpIconRes(ServerIconKey.IconSize iconSize) {
        switch (iconSize) {
            case BIG:
                return DrawableIds.connection_rdp_big;
            case SMALL:
                return DrawableIds.connection_rdp_small;
            case TINY:
                return DrawableIds.connection_rdp_tiny;
            default:
                throw new IllegalArgumentException("Unknown iconSize: " + iconSize);
        }
    }

    @Override
    public void applyDrawable(ImageView view, Drawable drawable, ServerIconKey key) {
        int placeholderIconRes;
        switch (key.kind) {
            case PAX:
                // MacOs gets the Mac image; every other OS type gets the PC image.
                placeholderIconRes = key.osType == Server_proto.Server.OsType.MacOs ?
                        DrawableIds.default_mac : DrawableIds.default_pc;
                break;
            case RAS:
                placeholderIconRes = getRasIconRes(key.iconSize);
                break;
            case RDP:
                placeholderIconRes = getRdpIconRes(key.iconSize);
                break;
            default:
                throw new IllegalStateException("Unknown connection kind");
        }

        // mutate() gives this drawable its own state, so the colour filter set below does not
        // carry over to other drawables loaded from the same resource.
        Drawable iconDrawable = ResourceColors.getDrawable(view.getContext(), placeholderIconRes).mutate();
        if (grayscale && !key.online) {
            iconDrawable.setColorFilter(grayFilter);
        }
        view.setImageDrawable(iconDrawable);
    }
}
