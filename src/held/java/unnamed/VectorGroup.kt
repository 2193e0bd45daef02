/*
 * Describes a group node in a vector tree: a transform (rotation about a pivot, scale,
 * translation), an optional clip path and an ordered list of child nodes. Iterating the group
 * yields its children, and equality and hashing cover all ten properties, so two groups match only
 * when their whole subtrees match.
 */
package unnamed

class VectorGroup(
    val name: String = "",
    val rotation: Float = 0f,
    val pivotX: Float = 0.0f,
    val pivotY: Float = 0.0f,
    val scaleX: Float = 1.0f,
    val scaleY: Float = 1.0f,
    val translateX: Float = 0.0f,
    val translateY: Float = 0.0f,
    val clipPathData: List<PathNode> = VectorDefaults.emptyPath(),
    private val children: List<VectorNode> = emptyList(),
) : VectorNode(), Iterable<VectorNode> {

    /**
     * Each call builds a fresh iterator that walks the children in list order and exposes only
     * hasNext and next.
     */
    override fun iterator(): Iterator<VectorNode> {
        return object : Iterator<VectorNode> {
            val childIterator = children.iterator()

            override fun next(): VectorNode = childIterator.next()

            override fun hasNext(): Boolean = childIterator.hasNext()
        }
    }

    /**
     * Every constructor property is compared, including the clip path and the children list; list
     * equality compares children pairwise in order, so nested groups are compared recursively.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is VectorGroup) return false

        if (name != other.name) return false
        if (rotation != other.rotation) return false
        if (pivotX != other.pivotX) return false
        if (pivotY != other.pivotY) return false
        if (scaleX != other.scaleX) return false
        if (scaleY != other.scaleY) return false
        if (translateX != other.translateX) return false
        if (translateY != other.translateY) return false
        if (clipPathData != other.clipPathData) return false
        if (children != other.children) return false
        return true
    }

    /**
     * Combines the same ten properties as equals, in the same order, folding each into the running
     * result as 31 * result + hash, so objects that are equal under these comparisons get the same
     * value.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + pivotX.hashCode()
        result = 31 * result + pivotY.hashCode()
        result = 31 * result + scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + translateX.hashCode()
        result = 31 * result + translateY.hashCode()
        result = 31 * result + clipPathData.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

}
