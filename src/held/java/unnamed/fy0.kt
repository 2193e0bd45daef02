/*
 * Holds an o90 modifier and passes each focus order to x1() before the inherited n1.
 */
package unnamed

public class fy0(
    wrapped: yr0,
    modifier: o90,
) : uw<o90>(
    wrapped,
    modifier,
) {

    override fun n1(focusOrder: n90) {
        x1().d(focusOrder)
        super.n1(focusOrder)
    }
}
