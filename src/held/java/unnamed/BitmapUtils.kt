/*
 * Converts between the platform bitmap type and the wrapping image type, and maps platform bitmap
 * configs to integer format codes and back. Bitmap creation picks a factory call on API 26 and
 * later and the plain platform constructor before that.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.util.DisplayMetrics

fun createBitmap2(
    width: Int,
    height: Int,
    format: Int,
    hasAlpha: Boolean,
    colorSpace: ColorSpaceWrapper,
): ImageBitmap {
    val bitmapConfig = format.toAndroidConfig()
    val bitmap = if (Build.VERSION.SDK_INT >= 26) {
        BitmapFactory2.Factory2.createBitmap3(width, height, format, hasAlpha, colorSpace)
    } else {
        // Before API 26 the alpha flag is set after creation, and any format without a platform
        // config falls back to ARGB_8888 through toAndroidConfig.
        Bitmap.createBitmap(null as DisplayMetrics?, width, height, bitmapConfig).apply {
            setHasAlpha(hasAlpha)
        }
    }
    return bitmap.fromAndroidBitmap()
}

fun Bitmap.fromAndroidBitmap(): ImageBitmap = BitmapImage(this)

/**
 * Only bitmaps made by fromAndroidBitmap can be unwrapped; any other image type throws.
 */
fun ImageBitmap.toAndroidBitmap(): Bitmap {
    if (this is BitmapImage) return this.bitmap
    throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
}

fun Bitmap.Config.toBitmapFormat(): Int {
    return when (this) {
        Bitmap.Config.ALPHA_8 -> BitmapFormat.alpha8
        Bitmap.Config.RGB_565 -> BitmapFormat.rgb565
        // ARGB_4444 and any unlisted config map to argb8888, and RGBA_F16 and HARDWARE keep their
        // own codes only on API 26 and later.
        Bitmap.Config.ARGB_4444 -> BitmapFormat.argb8888
        Bitmap.Config.RGBA_F16 -> if (Build.VERSION.SDK_INT >= 26) BitmapFormat.rgbaF16 else BitmapFormat.argb8888
        Bitmap.Config.HARDWARE -> if (Build.VERSION.SDK_INT >= 26) BitmapFormat.hardware else BitmapFormat.argb8888
        else -> BitmapFormat.argb8888
    }
}

/**
 * Formats are tested in order, and an unmatched code gives ARGB_8888. For example, rgbaF16 on API
 * 25 fails its version check and falls through to ARGB_8888.
 */
fun Int.toAndroidConfig(): Bitmap.Config {
    return when {
        BitmapFormat.matches(this, BitmapFormat.argb8888) -> Bitmap.Config.ARGB_8888
        BitmapFormat.matches(this, BitmapFormat.alpha8) -> Bitmap.Config.ALPHA_8
        BitmapFormat.matches(this, BitmapFormat.rgb565) -> Bitmap.Config.RGB_565
        Build.VERSION.SDK_INT >= 26 && BitmapFormat.matches(this, BitmapFormat.rgbaF16) -> Bitmap.Config.RGBA_F16
        Build.VERSION.SDK_INT >= 26 && BitmapFormat.matches(this, BitmapFormat.hardware) -> Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }
}
