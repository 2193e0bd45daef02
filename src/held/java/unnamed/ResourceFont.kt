/*
 * Value type for a font loaded by resource id, carrying a weight and an integer style that also
 * serves as its priority.
 */
package unnamed

public class ResourceFont(
  public final val resId: Int,
  public open override val weight: FontFamily,
  public final val style: Int,
) : WeightedItem {
  public open override fun getPriority(): Int {
    return style
  }

  /**
   * Two fonts are equal only when resId, weight and style all match, with styles compared through
   * FontStyle.stylesEqual rather than by plain int equality.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is ResourceFont) {
      return false
    } else {
      if (resId != other.resId) {
        return false
      } else if (weight != other.weight) {
        return false
      } else if (!FontStyle.stylesEqual(style, other.style)) {
        return false
      } else {
        return true
      }
    }
  }

  /**
   * Must stay consistent with equals, so the style goes through FontStyle.styleHash; for example,
   * resId 5 gives 31 * 5 + weight hash, then that times 31 plus the style hash.
   */
  public override fun hashCode(): Int {
    var result: Int = resId
    result = 31 * result + weight.hashCode()
    return 31 * result + FontStyle.styleHash(style)
  }

  public override fun toString(): String {
    return "ResourceFont(resId=$resId, weight=$weight, style=${FontStyle.styleToString(style)})"
  }
}
