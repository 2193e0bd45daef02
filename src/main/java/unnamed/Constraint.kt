/*
 * Size constraint cases: bounded or fixed Long width and height, or the unbounded and empty
 * singletons.
 */
package unnamed

sealed class Constraint {
    class BoundedConstraint(val width: Long, val height: Long) : Constraint()

    class FixedConstraint(val width: Long, val height: Long) : Constraint()

    object UnboundedConstraint : Constraint()

    object EmptyConstraint : Constraint()

}
