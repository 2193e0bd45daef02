/*
 * Holds focus targets in one shared instance. Targets must be added to focusTargets before
 * requestFocus is called, because each call asks every target for a focus node and hands each node
 * it finds to FocusUtils.requestFocus.
 */
package unnamed

class FocusRequester internal constructor() {
    
    companion object {
        val instance: FocusRequester = FocusRequester()
    }
    
    /**
     * The backing array has room for 16 targets and the size starts at 0, so the vector is empty
     * until a target is added.
     */
    internal val focusTargets = MutableVector(arrayOfNulls<FocusTarget>(16), 0)
    
    fun requestFocus() {
        // If no target is registered, check throws IllegalStateException carrying the hint text
        // below.
        check(focusTargets.isNotEmpty()) {
            "\n" +
            "   FocusRequester is not initialized. Here are some possible fixes:\n" +
            "\n" +
            "   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n" +
            "   2. Did you forget to add a Modifier.focusRequester() ?\n" +
            "   3. Are you attempting to request focus during composition? Focus requests should be made in\n" +
            "   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n"
        }
        
        // Request focus on every registered target that has a focus node, without propagating.
        focusTargets.forEach { target ->
            target.findFocusNode()?.let { node -> FocusUtils.requestFocus(node, false) }
        }
    }
}
