/*
 * Turns a ColorSpaceWrapper into one of Android's named color spaces and uses it to build a
 * Bitmap. The integer config goes through BitmapUtils.toAndroidConfig first. createBitmap3 applies
 * the companion's own extension, so callers pass only the wrapper and never touch ColorSpace
 * directly.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace

class BitmapFactory2 {
    companion object Factory2 {
        fun ColorSpaceWrapper.toColorSpace(): ColorSpace {
            with(NamedColorSpaces) {
                // Each branch compares the receiver for equality against a NamedColorSpaces value,
                // top to bottom. The first match wins, and any wrapper that matches none falls
                // back to SRGB.
                return ColorSpace.get(when (this@toColorSpace) {
                    srgb() -> ColorSpace.Named.SRGB
                    aces() -> ColorSpace.Named.ACES
                    acesCg() -> ColorSpace.Named.ACESCG
                    adobeRgb() -> ColorSpace.Named.ADOBE_RGB
                    bt2020() -> ColorSpace.Named.BT2020
                    bt709() -> ColorSpace.Named.BT709
                    cieLab() -> ColorSpace.Named.CIE_LAB
                    cieXyz() -> ColorSpace.Named.CIE_XYZ
                    dciP3() -> ColorSpace.Named.DCI_P3
                    displayP3() -> ColorSpace.Named.DISPLAY_P3
                    extendedSrgb() -> ColorSpace.Named.EXTENDED_SRGB
                    linearExtendedSrgb() -> ColorSpace.Named.LINEAR_EXTENDED_SRGB
                    linearSrgb() -> ColorSpace.Named.LINEAR_SRGB
                    ntsc1953() -> ColorSpace.Named.NTSC_1953
                    proPhotoRgb() -> ColorSpace.Named.PRO_PHOTO_RGB
                    smpteC() -> ColorSpace.Named.SMPTE_C
                    else /* srgb */ -> ColorSpace.Named.SRGB
                })
            }
        }

        fun createBitmap3(width: Int, height: Int, config: Int, hasAlpha: Boolean, colorSpace: ColorSpaceWrapper): Bitmap {
            // Passing null as the display-metrics argument means no display density is taken from
            // metrics.
            return Bitmap.createBitmap(null, width, height, BitmapUtils.toAndroidConfig(config), hasAlpha, colorSpace.toColorSpace())
        }
    }
}
