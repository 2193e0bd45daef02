/*
 * Wraps a density and a set of constraints, exposes the constraints through time, and aligns a
 * modifier by delegating to the AlignmentStrategy object. Equality and hashing use only density
 * and constraints, so instances built from equal inputs compare equal.
 */
package unnamed

internal class BoxWithConstraintsScopeImpl(
    density: Density2,
    constraints: Constraints
) : TimeSupplier, Transformer4 {
    private val density: Density2 = density

    private val constraints: Constraints = constraints

    /**
     * Fixed to the AlignmentStrategy object, so equals and hashCode can leave it out.
     */
    private val alignmentStrategy: AlignmentStrategy = AlignmentStrategy

    public override val time: Constraints
        get() = constraints

    override fun Modifier.apply(
        alignment: Alignment
    ): Modifier =
        with(alignmentStrategy) { this@apply.align(alignment) }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxWithConstraintsScopeImpl) return false
        if (density != other.density) return false
        if (time != other.time) return false
        return true
    }

    public override fun hashCode(): Int {
        var hash = density.hashCode()
        hash = 31 * hash + time.hashCode()
        return hash
    }

    public override fun toString(): String = "BoxWithConstraintsScopeImpl(density=${density}, constraints=${time})"
}
