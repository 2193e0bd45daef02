/*
 * A RectMapper that returns the same stored size for every rectangle; equality and hashing go by
 * that size.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements RectMapper {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float map(RectF rectF) {
        return this.size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares sizes with float !=, so an instance with a NaN size is equal only to itself,
        // through the identity check above.
        if (!(obj instanceof FixedCornerSize) || this.size != ((FixedCornerSize) obj).size) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
