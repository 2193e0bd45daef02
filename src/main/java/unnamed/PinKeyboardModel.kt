/*
 * Backs a data-bound PIN keypad. Digit buttons append to pin, up to four characters. The delete
 * button drops the last character, and the fingerprint and done buttons fire their events. Each
 * pin assignment triggers pinCompleteEvent. pin is saved and restored under one Bundle key.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.seltevio.access.ui.pinlock.PinLockButton

class PinKeyboardModel: androidx.databinding.BaseObservable() {

    var title: Int by observableField(0)
    /**
     * The callback runs on pin assignments, including deletes and restoreState, not only on the
     * fourth digit.
     */
    var pin: String by observableField("") { _, _, _ -> pinCompleteEvent.trigger() }
    var pinShown: Boolean = false
    var enabled: Boolean = true

    val fingerprintEvent = ObservableEvent()
    val doneEvent = ObservableEvent()
    val pinCompleteEvent = ObservableEvent()

    fun onButtonClick(view: View) {
        when (view) {
            is PinLockButton -> {
                // Digits beyond four are ignored; for example, "1234" stays "1234".
                if (pin.length < 4) pin += view.digit
            }
            else -> {
                // Non-digit buttons are told apart by id; an unknown id throws
                // IllegalStateException through error.
                when (view.id) {
                    R.id.view_del -> if (pin.isNotEmpty()) pin = pin.substring(0, pin.lastIndex)
                    R.id.view_fingerprint -> fingerprintEvent.trigger()
                    R.id.view_done -> doneEvent.trigger()
                    else -> error("Unexpected view: $view")
                }
            }
        }
    }

    fun restoreState(savedInstanceState: Bundle) {
        // A missing key restores an empty PIN.
        pin = savedInstanceState.getString(KEY_PIN_VALUE, "")
    }

    fun saveState(outState: Bundle) {
        outState.putString(KEY_PIN_VALUE, pin)
    }

    companion object {
        private const val KEY_PIN_VALUE = "PinKeyboardModel.KEY_PIN_VALUE"
    }
}
