/*
 * Ties a wrapped layout node to the focus requester supplied by its modifier element. The node
 * registers itself in that requester's focus targets on attach and on initialize and unregisters
 * on detach, with setDelegate as the single place where registration changes.
 */
package unnamed

internal class WrappedModifierNode(
    wrapped: WrappedLayout,
    modifier: ModifierElement2
) : WrappedNodeBase<ModifierElement2>(wrapped, modifier) {

    private var delegate: FocusRequester? = null

    override fun onAttach() {
        super.onAttach()
        setDelegate(modifier.focusRequester())
    }

    override fun onInitialize() {
        super.onInitialize()
        setDelegate(modifier.focusRequester())
    }

    override fun onDetach() {
        setDelegate(null)
        super.onDetach()
    }

    /**
     * Removes this node from the old requester's targets before storing and registering with the
     * new one, so switching requesters leaves no stale entry; passing null only unregisters.
     */
    fun setDelegate(requester: FocusRequester?) {
        delegate?.focusTargets?.remove(this)
        delegate = requester
        requester?.focusTargets?.add(this)
    }

    /**
     * Prefers this node's own focus state and falls back to the child focus state found from the
     * owner node.
     */
    fun getLayoutNode(): FocusState {
        return findFocusState() ?: ownerNode().findChildFocusState()
    }

}
