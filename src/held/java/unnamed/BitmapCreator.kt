/*
 * Creates an ImageBitmap by passing the size and the defaulted config, opacity and color space
 * straight to createPlatformBitmap.
 */
package unnamed

fun createBitmap(
    width: Int,
    height: Int,
    config: Int = BitmapConfig.defaultConfig(),
    isOpaque: Boolean = true,
    colorSpace: ColorSpaceWrapper = NamedColorSpaces.defaultColorSpace()
): ImageBitmap = createPlatformBitmap(width, height, config, isOpaque, colorSpace)
