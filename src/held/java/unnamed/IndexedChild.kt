package unnamed

internal class IndexedChild(
    val scopeId: Int,
    val allScopes: List<IndexedChild>,
    var startWidth: Float?,
    var endWidth: Float?,
    var startAnchor: Anchor?,
    var endAnchor: Anchor?
) : ValidatableScope {
    // valid only while this scope is still listed in allScopes
    override fun isValid(): Boolean {
        // Not a data class, so contains matches only this exact instance.
        return allScopes.contains(this)
    }
}
