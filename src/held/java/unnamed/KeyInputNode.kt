package unnamed

import android.view.KeyEvent

/**
 * Layout wrapper that passes key events to the handlers of its [KeyInputModifier]
 * and to the nearest parent key input node.
 */
public class KeyInputNode(wrapped: WrappedLayout, modifier: KeyInputModifier) :
  WrappedNodeBase<KeyInputModifier>(wrapped, modifier) {
  init {
    modifier.attachNode(this)
  }

  public fun onPreKeyEvent(keyEvent: KeyEvent): Boolean {
    // The pre-key handler on this node runs first. The event bubbles to the parent only if this
    // handler is absent or returns false.
    var result: Boolean? = (wrappedModifier() as KeyInputModifier).preKeyHandler()?.invoke(KeyEventWrapper(keyEvent))
    if (result == true) return true
    else return findParentKeyInputNode()?.onPreKeyEvent(keyEvent) == true
  }

  public fun onKeyEvent(keyEvent: KeyEvent): Boolean {
    // This runs in the opposite order from onPreKeyEvent: the parent chain gets the event first.
    // This node's handler runs only if no parent consumed it, and a missing handler counts as
    // false.
    if (findParentKeyInputNode()?.onKeyEvent(keyEvent) == true) return true
    else {
      val handler = (wrappedModifier() as KeyInputModifier).keyHandler()
      return handler?.invoke(KeyEventWrapper(keyEvent)) ?: false
    }
  }

  public override val self: KeyInputNode
    public get() {
      return this
    }
}
