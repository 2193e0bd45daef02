/*
 * Tracks which keys are down and whether each modifier is armed or locked, turning key down, up
 * and repeat calls into PRESS, RELEASE, HOLD and REPEAT events. Each input replaces the immutable
 * State through applyTransition, with computeModifiers deriving new Modifiers on press and
 * computeRelease on release according to modifierMode. After each change, notify emits an Event
 * carrying the combined modifiers to allEvents and to the stream for that type. For an active key,
 * onKeyDown starts a main-looper Repeater that calls hold after the system repeat timeout and then
 * onKeyRepeat at the repeat delay, until the next key down or key up cancels it.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewConfiguration
import unnamed.KeypadMapping.Modifier

class KeyModifierController(
  val context: Context,
  val modifierMode: KeyModifierController.ModifierMode = KeyModifierController.ModifierMode.CYCLE
) : ExecutorStateHolder<KeyModifierController.State>(KeyModifierController.State()) {
  enum class ModifierMode {
    HOLD,
    TOGGLE,
    CYCLE
  }

  enum class KeyKind {
    ACTIVE,
    EXTERNAL,
    PASSIVE
  }

  data class Key(
    val code: Int,
    val kind: KeyKind,
  ) {
    val isActive get() = kind == KeyKind.ACTIVE
    val isPassive get() = kind == KeyKind.PASSIVE
    val isExternal get() = kind == KeyKind.EXTERNAL

    companion object {
      fun createActiveKey(code: Int) = Key(code, KeyKind.ACTIVE)
    }
  }

  data class Modifiers(
    val armed: AttrFlags = Units.empty(),
    val locked: AttrFlags = Units.empty(),
  ) {
    /**
     * A modifier counts as active whether it is armed or locked; events and isUnlatched both read
     * this union.
     */
    val combined: AttrFlags get() = armed or locked
  }

  data class State(
    val keys: List<Key> = emptyList(),
    val modifiers: Modifiers = Modifiers(),
    val repeating: Boolean = false
  )

  /**
   * The selector lets notify find the matching per-type stream on the controller without a when
   * branch.
   */
  enum class EventType(
    val selector: KeyModifierController.() -> ObservableState<Event>,
  ) {
    PRESS({ pressEvents }),
    RELEASE({ releaseEvents }),
    HOLD({ holdEvents }),
    REPEAT({ repeatEvents }),
  }

  data class Event(
    val type: EventType,
    val key: Key,
    val modifiers: AttrFlags
  )

  val allEvents = ObservableState<Event>()
  val pressEvents = ObservableState<Event>()
  val releaseEvents = ObservableState<Event>()
  val repeatEvents = ObservableState<Event>()
  val holdEvents = ObservableState<Event>()

  val modifierStore = KeypadMapping(context)

  private fun findModifier(code: Int) = modifierStore.modifierFor(code)

  fun Int.isArmedCode(): Boolean = state.modifiers.isArmed(findModifier(this))
  private fun Modifiers.isLocked(key: Modifier?): Boolean = key?.let(locked::contains) ?: false
  fun Int.isLockedCode(): Boolean = state.modifiers.isLocked(findModifier(this))
  private fun Modifiers.isArmed(key: Modifier?): Boolean = key?.let(armed::contains) ?: false
  /**
   * Returns true when the code maps to no modifier, or when the modifier is neither armed nor
   * locked.
   */
  private fun Modifiers.isUnlatched(key: Modifier?): Boolean = key?.let { combined.contains(it) }?.not() ?: true
  fun Int.isKeyPressed(): Boolean = state.keys.any { it.code == this }
  /**
   * These three helpers each remove the modifier from every set they do not add it to, so a
   * modifier is never armed and locked at once.
   */
  private fun Modifiers.lockModifier(key: Modifier): Modifiers = copy(armed = armed - key, locked = locked + key)
  private fun Modifiers.clearModifier(key: Modifier): Modifiers = copy(armed = armed - key, locked = locked - key)
  private fun Modifiers.armModifier(key: Modifier): Modifiers = copy(armed = armed + key, locked = locked - key)

  /**
   * Runs from the Repeater once the repeat timeout passes, and throws IllegalStateException if the
   * key is passive or external, or is no longer held. It recomputes with repeating=true, so in
   * HOLD and TOGGLE modes a held modifier becomes locked, while CYCLE leaves it unchanged.
   */
  private fun hold(key: Key) {
    if (!key.isActive) {
      error("Hold is only supported by active keys")
    }
    if (!state.keys.contains(key)) {
      error("$key is not pressed")
    }
    applyTransition {
      copy(modifiers = computeModifiers(modifiers, key, true))
    }
    notify(EventType.HOLD, key)
  }

  /**
   * On release, an external modifier is cleared. A non-modifier key drops armed modifiers when the
   * mapping says its code consumes them, while locked ones stay. HOLD mode clears a modifier
   * unless it is locked, and TOGGLE and CYCLE keep the latch.
   */
  private fun computeRelease(modifiers: Modifiers, key: Key) = findModifier(key.code).let { modifier ->
    when {
      key.isExternal && modifier != null -> modifiers.clearModifier(modifier)
      modifier == null -> modifiers.apply(key.code)
      else -> when (modifierMode) {
        ModifierMode.HOLD -> if (modifiers.isLocked(modifier)) modifiers else modifiers.clearModifier(modifier)
        ModifierMode.TOGGLE, ModifierMode.CYCLE -> modifiers
      }
    }
  }

  /**
   * For example, in CYCLE mode with a modifier key, the first press arms it, the second locks it
   * and the third clears it. An external modifier key is always locked.
   */
  private fun computeModifiers(modifiers: Modifiers, key: Key, repeating: Boolean) = findModifier(key.code).let { modifier ->
    if (modifier == null) {
      modifiers
    } else if (key.isExternal) {
      modifiers.lockModifier(modifier)
    } else {
      when (modifierMode) {
        ModifierMode.HOLD -> if (repeating) modifiers.lockModifier(modifier) else modifiers.armModifier(modifier)
        ModifierMode.TOGGLE -> if (repeating) modifiers.lockModifier(modifier) else {
          if (modifiers.isArmed(modifier) || modifiers.isLocked(modifier)) modifiers.clearModifier(modifier)
          else modifiers.armModifier(modifier)
        }
        // Cycle through:
        // 1. unlatched -> armed
        // 2. armed -> locked
        // 3. locked -> cleared
        ModifierMode.CYCLE -> if (repeating) modifiers else {
          if (modifiers.isUnlatched(modifier)) modifiers.armModifier(modifier)
          else if (modifiers.isArmed(modifier)) modifiers.lockModifier(modifier)
          else modifiers.clearModifier(modifier)
        }
      }
    }
  }

  private fun Modifiers.apply(code: Int) =
    if (modifierStore.consumesArmedModifiers(code)) copy(armed = Units.empty())
    else this

  /**
   * Reads state after the transition, so the event carries the modifiers as they stand after this
   * key.
   */
  private fun notify(type: EventType, key: Key) {
    val event = Event(type, key, state.modifiers.combined)
    allEvents.emit(event)
    type.selector(this@KeyModifierController).emit(event)
  }

  private fun Key.onRepeat() {
    // Passive keys never repeat; only the most recently pressed key does.
    if (isPassive) return
    if (this == state.keys.lastOrNull()) {
      applyTransition {
        copy(repeating = true)
      }
      notify(EventType.REPEAT, this)
    }
  }

  fun onKeyDown(key: Key) {
    if (key.isPassive) {
      applyTransition {
        // A passive key goes to the front of the list, so it never becomes lastOrNull and never
        // becomes the repeat target. It emits no event and leaves modifiers unchanged.
        copy(keys = listOf(key) + (keys - key))
      }
    } else {
      repeater.cancelRepeat()
      // A second down for a key that is already held only moves it to the end. It does not
      // recompute modifiers, emit PRESS or schedule a repeat.
      if (state.keys.contains(key)) {
        applyTransition {
          copy(keys = (keys - key) + key, repeating = false)
        }
      } else {
        applyTransition {
          copy(
            keys = keys + key,
            modifiers = computeModifiers(
              modifiers,
              key,
              false
            ),
            repeating = false
          )
        }
        notify(EventType.PRESS, key)
        // The transition above has just set repeating to false, so in practice this checks only
        // whether the key is active.
        if (key.isActive && !state.repeating) {
          repeater.scheduleRepeat(key)
        }
      }
    }
  }

  fun onKeyRepeat(key: Key) {
    key.onRepeat()
  }

  fun onKeyUp(key: Key) {
    // A key up for a key that is not held is ignored.
    if (state.keys.contains(key)) {
      repeater.cancelRepeat()
      applyTransition {
        copy(
          keys = keys - key,
          modifiers = computeRelease(modifiers, key),
          repeating = false
        )
      }
      notify(EventType.RELEASE, key)
    }
  }

  /**
   * In HOLD mode, modifiers follow the physical keys, so any outside value is ignored.
   */
  internal fun setModifiers(modifiers: Modifiers) {
    applyTransition {
      when (modifierMode) {
        ModifierMode.HOLD -> state
        ModifierMode.TOGGLE, ModifierMode.CYCLE -> copy(modifiers = modifiers)
      }
    }
  }

  private val repeater = Repeater()

  // Holds a pressed active key after the repeat timeout, then repeats it at the repeat delay.
  inner class Repeater {
    private val repeatTimeout = ViewConfiguration.getKeyRepeatTimeout()
    private val repeatDelay = ViewConfiguration.getKeyRepeatDelay()
    // The main looper runs every hold and repeat callback on the main thread.
    private val handler = Handler(Looper.getMainLooper())
    private fun runAfter(delay: Int, fn: () -> Unit) = handler.postDelayed(fn, delay.toLong())
    fun scheduleRepeat(key: Key) {
      cancelRepeat()
      runAfter(repeatTimeout) {
        hold(key)
        key.startRepeat(this)
      }
    }
    fun cancelRepeat() {
      // A null token removes every pending callback on this handler, so both the first hold and
      // the repeat chain stop.
      handler.removeCallbacksAndMessages(null)
    }
    // Reposts itself after each repeatDelay and runs until cancelRepeat. onKeyRepeat emits only
    // while this key is the last held key.
    private fun Key.startRepeat(repeater: Repeater) {
      onKeyRepeat(this)
      repeater.runAfter(repeater.repeatDelay) {
        startRepeat(repeater)
      }
    }
  }
}
