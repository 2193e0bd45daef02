/*
 * Builds drag-shadow drawables for items in a file list. loadDrawable picks one of three shapes
 * from a DragItem: a decoded thumbnail for file items, a stacked LayerDrawable for items with
 * children, or otherwise a generated icon. The generated icon places a scaled thumbnail on a base
 * bitmap, covers it with a badge and writes the item's name below. IconSpec decodes the small and
 * large base and badge bitmaps and their text metrics once per provider. DragItem is an immutable
 * value with a cached hash and field-wise equality.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.seltevio.access.utils.PLog;
import com.seltevio.files.ui.filesmodel.FileItem;

import java.util.List;

public class FilesDragImageProvider extends
            DrawableProvider<FilesDragImageProvider.DragItem> {

    public final Context context;

    public final IconSpec smallIcon;
    public final IconSpec largeIcon;

    public FilesDragImageProvider(Context context) {
        this.context = context;
        // The small spec uses text size 7, padding 2 and no horizontal text stretch. The large
        // spec uses 24, 4 and a 1.07 stretch. IconSpec converts these values to pixels by density.
        smallIcon = new IconSpec(context,
                DrawableIds2.files_file_small, DrawableIds2.files_file_small_corner,
                ColorRes2.files_list_image_text_small, 7.0f, 2, 1.0f);
        largeIcon = new IconSpec(context,
                DrawableIds2.files_file_large, DrawableIds2.files_file_large_corner,
                ColorRes2.files_list_image_text_large, 24.0f, 4, 1.07f);
    }

    public final Drawable getThumbnailDrawable(Context context, DragItem item) {
        // If no bitmap is loaded, null is returned instead of a drawable.
        Bitmap bitmap = BitmapLoader.loadBitmap(context, DragItem.getUri(item));
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    @Override
    public Drawable loadDrawable(Context context, DragItem item) {
        // File items always take the thumbnail path, even if they have children. Only non-file
        // items are split by whether they have children.
        if (DragItem.isFileItem(item)) return getThumbnailDrawable(context, item);
        else if (DragItem.getChildren(item).size() > 0) return createMultiIconDrawable(context, item);
        else return createSingleIconDrawable(context, item);
    }

    public final Drawable createMultiIconDrawable(Context context, DragItem dragItem) {
        Resources res = context.getResources();
        int iconOffX = res.getDimensionPixelOffset(DimenRes.files_drag_shadow_icon_horizontal_offset);
        int iconOffY = res.getDimensionPixelOffset(DimenRes.files_drag_shadow_icon_vertical_offset);

        List<Drawable> children = CollectionUtils.newArrayList();
        // Each child goes through getOrLoadDrawable, so a child with children of its own becomes a
        // nested stack. A child that yields no image gets the small file icon instead.
        for (int i = 0; i < DragItem.getChildren(dragItem).size(); ++i) {
            Drawable child = getOrLoadDrawable(context, DragItem.getChildren(dragItem).get(i));
            if (child == null) {
                children.add(ResourceColors.getDrawable(context, DrawableIds2.files_file_small));
            } else {
                // Resizes a fresh instance made from the child's constant state, not the loaded
                // drawable itself.
                children.add(resizeDrawable(child.getConstantState().newDrawable()));
            }
        }

        Drawable[] result = new Drawable[children.size()];
        LayerDrawable stackedDrawable = new LayerDrawable(children.toArray(result));

        for (int i = 0; i < result.length; ++i) {
            // Layer i is shifted right and down by i offsets, with the opposite inset on the far
            // sides so each layer keeps its size. For example, with offsets 8 and 6, layer 2 gets
            // insets 16, 12, -16 and -12.
            stackedDrawable.setLayerInset(i, iconOffX * i, iconOffY * i, -iconOffX * i, -iconOffY * i);
        }

        return stackedDrawable;
    }

    public final Drawable createSingleIconDrawable(Context context, DragItem item) {
        // Items without a Uri, such as a group built only from children, have nothing to draw and
        // yield null.
        if (Uri.EMPTY.equals(DragItem.getUri(item))) {
            return null;
        }
        IconSpec iconSpec = DragItem.isLargeItem(item) ? largeIcon : smallIcon;

        Bitmap icon = iconSpec.getIcon();
        Bitmap badge = iconSpec.getBadge();
        float textSize = iconSpec.getTextSize();
        float padding = iconSpec.getPadding();
        int color = iconSpec.getColor();
        float textScale = iconSpec.getTextScale();

        int badgeSize = icon.getWidth();
        // The thumbnail is requested at half the icon width, so a 96 px icon gives a size of 48.
        int size = badgeSize / 2;
        Bitmap thumb = BitmapLoader.loadScaledBitmap(context, DragItem.getUri(item), size);
        if (thumb == null) {
            return null;
        }

        // Draws on a mutable ARGB_8888 copy, so the base bitmap kept in IconSpec stays unchanged.
        // If the copy fails, the thumbnail is recycled before returning.
        Bitmap result = icon.copy(Bitmap.Config.ARGB_8888, true);
        if (result == null) {
            thumb.recycle();
            return null;
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Rect rect = new Rect(0, 0, thumb.getWidth(), thumb.getHeight());
        RectF rectf = new RectF();
        // The thumbnail square starts half a size from the left and a third of a size from the
        // top. With size 48 it covers x 24..72 and y 16..64, and the thumbnail is stretched into
        // this square whatever its aspect ratio.
        rectf.left = size / 2.0f;
        rectf.top = size / 3.0f;
        rectf.right = rectf.left + size;
        rectf.bottom = rectf.top + size;

        canvas.drawBitmap(thumb, rect, rectf, paint);
        // The badge is drawn after the thumbnail so it covers it. It is the icon's size, as
        // IconSpec checks.
        canvas.drawBitmap(badge, 0.0f, 0.0f, paint);
        // The thumbnail's pixels are released once it has been drawn onto the result.
        thumb.recycle();

        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(color);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextScaleX(textScale);

        // Centres the text between the thumbnail's bottom and the bottom padding. With badgeSize
        // 96, bottom 64 and padding 4, the centre is 64 + (32 - 4) / 2 = 78. Ascent is negative,
        // so negating half of descent plus ascent moves the baseline down until the glyphs sit
        // centred on that line.
        float textCenterY = rectf.bottom + ((badgeSize - rectf.bottom) - padding) / 2.0f;
        float textOffsetY = -(textPaint.descent() + textPaint.ascent()) / 2.0f;
        // The name is shortened in the middle to fit the thumbnail's width, then drawn centred at
        // half the icon width.
        CharSequence title = TextUtils.ellipsize(
                DragItem.getName(item), textPaint, rectf.width(), TextUtils.TruncateAt.MIDDLE);
        canvas.drawText(title, 0, title.length(), badgeSize / 2.0f, textCenterY + textOffsetY, textPaint);

        return new BitmapDrawable(context.getResources(), result);
    }

    public final Drawable resizeDrawable(Drawable drawable) {
        // Only bitmaps can be rescaled here, so any other drawable is logged and returned
        // unchanged.
        if (!(drawable instanceof BitmapDrawable)) {
            PLog.e(
                "FilesImageManager",
                "Can resize only BitmapDrawable but found: " + drawable.getClass().getSimpleName()
            );
            return drawable;
        }
        Resources resources = this.context.getResources();
        int defaultSize = resources.getDimensionPixelSize(DimenRes.files_list_icon_size);
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

        // Scales by the longer side so neither side exceeds the list icon size, and never
        // enlarges. For example, a 200x100 bitmap with a 50 px limit gets scale 0.25 and becomes
        // 50x25.
        float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        float scale = 1.0f;
        if (aspectRatio >= 1.0f) { // Wider
            if (bitmap.getWidth() > defaultSize) {
                scale = defaultSize / (float) bitmap.getWidth();
            }
        } else { // Taller
            if (bitmap.getHeight() > defaultSize) {
                scale = defaultSize / (float) bitmap.getHeight();
            }
        }

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                    (int) (bitmap.getWidth() * scale),
                    (int) (bitmap.getHeight() * scale), true);
        return new BitmapDrawable(resources, scaledBitmap);
    }

    /**
     * Holds one size variant of the generated icon. Both bitmaps must decode, be square and share
     * one width, because createSingleIconDrawable uses the icon width to lay out the thumbnail,
     * badge and text.
     */
    public static class IconSpec {

        public final Bitmap icon;
        public final Bitmap badge;
        public final float textSize;
        public final float padding;
        public final int color;
        public final float textScale;

        public IconSpec(Context context, int iconRes, int badgeRes, int colorRes, float textSizeSp,
                    int paddingDp, float textScale) {
            icon = BitmapFactory.decodeResource(context.getResources(), iconRes);
            // checkState throws IllegalStateException, so a resource that fails to decode stops
            // construction of the provider.
            Preconditions.checkState(icon != null);

            badge = BitmapFactory.decodeResource(context.getResources(), badgeRes);
            Preconditions.checkState(badge != null);

            Preconditions.checkState(icon.getWidth() == icon.getHeight());
            Preconditions.checkState(badge.getWidth() == badge.getHeight());
            Preconditions.checkState(icon.getWidth() == badge.getWidth());

            color = ResourceColors.getColor(context, colorRes);

            // Text size and padding are both multiplied by density, so text size 24 at density 2.0
            // gives 48 px.
            float scaleDensity = context.getResources().getDisplayMetrics().density;

            textSize = textSizeSp * scaleDensity;
            padding = paddingDp * scaleDensity;
            this.textScale = textScale;
        }

        public Bitmap getIcon() {
            return icon;
        }

        public Bitmap getBadge() {
            return badge;
        }

        public int getColor() {
            return color;
        }

        public float getPadding() {
            return padding;
        }

        public float getTextScale() {
            return textScale;
        }

        public float getTextSize() {
            return textSize;
        }

    }

    /**
     * Immutable description of what is dragged, in three forms: a group of children with an empty
     * Uri and no name, a bare Uri marked as a file, or a list entry. A list entry's name is the
     * upper-cased result of FileNames.getExtension on the item's name, and a folder type clears
     * its file flag.
     */
    public static class DragItem {

        public final List<DragItem> children;
        public final Uri uri;
        public final String name;
        public final boolean isFile;
        public final boolean isLarge;

        /**
         * Set in each constructor after all other fields. The children list must not change
         * afterwards, or hashCode and equals would disagree.
         */
        public final int cachedHash;

        public DragItem(List<DragItem> children) {
            this.children = children;
            this.uri = Uri.EMPTY;
            this.name = "";
            this.isFile = false;
            this.isLarge = false;
            this.cachedHash = computeHash();
        }

        public DragItem(Uri uri) {
            this.children = CollectionUtils.newArrayList();
            this.uri = uri;
            this.name = "";
            this.isFile = true;
            this.isLarge = false;
            this.cachedHash = computeHash();
        }

        public DragItem(FileItem item) {
            this(item, false);
        }

        public DragItem(FileItem item, boolean isLarge) {
            this.children = CollectionUtils.newArrayList();
            this.uri = item.getIconUri();
            this.name = FileNames.getExtension(item.getName()).toUpperCase();
            this.isFile = !item.getType().isFolder();
            this.isLarge = isLarge;
            this.cachedHash = computeHash();
        }

        public static boolean isFileItem(DragItem item) {
            return item.isFile;
        }

        public static List<DragItem> getChildren(DragItem item) {
            return item.children;
        }

        public static Uri getUri(DragItem item) {
            return item.uri;
        }

        public static boolean isLargeItem(DragItem item) {
            return item.isLarge;
        }

        public static String getName(DragItem item) {
            return item.name;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) return true;
            if (!(object instanceof DragItem)) return false;
            DragItem other = (DragItem) object;

            // Compares the same five fields the hash combines, so equal items share a hash.
            return uri.equals(other.uri) && children.equals(other.children) &&
                        name.equals(other.name) && isFile == other.isFile &&
                        isLarge == other.isLarge;
        }

        /**
         * Standard 17/31 combination. For example, two items differing only in isLarge differ by 1
         * in the last step and so get different hashes.
         */
        public final int computeHash() {
            int result = 17;
            result = 31 * result + children.hashCode();
            result = 31 * result + uri.hashCode();
            result = 31 * result + name.hashCode();
            result = 31 * result + (isFile ? 1 : 0);
            result = 31 * result + (isLarge ? 1 : 0);
            return result;
        }

        @Override
        public int hashCode() {
            return cachedHash;
        }
    }
}
