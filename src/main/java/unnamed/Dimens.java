/*
 * Fixed dimension constants, each computed once at class load through Units2.dp, with a static
 * getter for every one of them.
 */
package unnamed;

public final class Dimens {

  public static final float size32 = Units2.dp(32);
  public static final float size25 = Units2.dp(25);
  public static final float strokeWidth = Units2.dp(1);
  public static final float spacing10 = Units2.dp(10);
  /**
   * Uses size25 for its first and third arguments, so it must stay declared after size25 for that
   * field to be initialized when this line runs.
   */
  public static final BorderStroke borderStroke = BorderFactory.create(size25, Units2.dp(14), size25, Units2.dp(11));

  public static float getSpacing10() {
    return spacing10;
  }

  public static float getStrokeWidth() {
    return strokeWidth;
  }

  public static float getSize25() {
    return size25;
  }

  public static BorderStroke getBorderStroke() {
    return borderStroke;
  }

  public static float getSize32() {
    return size32;
  }
}
