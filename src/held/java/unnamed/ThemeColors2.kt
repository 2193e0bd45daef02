package unnamed

object ThemeColors2 {

    @JvmStatic
    val LocalColors: LocalProvider<ColorPair> = LocalFactory.create { defaultScheme }
    private val primaryColor = ColorFactory.fromLong(0xFF4286F4)
    @JvmStatic
    val defaultScheme: ColorPair = ColorPair(primaryColor, primaryColor.copy(0.4f))
}
