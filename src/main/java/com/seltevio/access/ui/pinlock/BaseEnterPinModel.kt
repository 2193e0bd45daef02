/*
 * Holds the entry state of a PIN screen, starting in ENTERING, and exposes three event channels,
 * of which resultEvents fires whenever state is assigned. Saving and restoring a Bundle is handed
 * straight to the presenter that subclasses supply, and the lifecycle hooks do nothing unless
 * overridden.
 */
package com.seltevio.access.ui.pinlock

import android.os.Bundle
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import unnamed.PinKeyboardModel
import unnamed.SimpleEvent

abstract class BaseEnterPinModel {

    /**
     * Kept as a named delegate so afterChange can reach the owner's resultEvents; it runs on every
     * assignment, even one that stores the same value.
     */
    private val stateDelegate = StateObservableProperty(State.ENTERING, this)
    var state by stateDelegate

    val enterEvents = SimpleEvent()
    val confirmEvents = SimpleEvent()
    val resultEvents = SimpleEvent()

    fun restoreState(savedInstanceState: Bundle) {
        presenter.restoreState(savedInstanceState)
    }

    fun saveState(outState: Bundle) {
        presenter.saveState(outState)
    }

    open fun onStart() { }
    open fun onStop() { }
    open fun onDestroy() { }
    
    abstract val presenter: PinKeyboardModel

    // Notifies result listeners on every state change
    private class StateObservableProperty(
            initialValue: State,
            private val owner: BaseEnterPinModel
    ) : ObservableProperty<State>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: State, newValue: State) {
            owner.resultEvents.emit()
        }
    }

    enum class State {
        ENTERING, CONFIRMING
    }
}
