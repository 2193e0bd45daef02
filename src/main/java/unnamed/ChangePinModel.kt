package unnamed

import com.seltevio.access.ui.pinlock.BaseEnterPinModel
import com.seltevio.access.utils.Preferences

/**
 * Sets a new PIN: the user chooses four digits, then enters them again. When both agree the PIN's
 * digest is stored and the lock turned on (confirmEvents); when they differ the user chooses again.
 * Back while confirming goes back to choosing; back while choosing leaves (enterEvents).
 */
class ChangePinModel(private val preferences: Preferences) : BaseEnterPinModel() {
    override val presenter = PinKeyboardModel()

    private var chosenPin = ""

    init {
        presenter.title = StringIds.enter_pin_choose
        presenter.pinCompleteEvent.subscribe { onPinChanged() }
    }

    override fun onStart() {
        if (state == State.CONFIRMING) {
            choose(StringIds.enter_pin_choose)
        } else {
            enterEvents.emit()
        }
    }

    private fun onPinChanged() {
        if (presenter.pin.length != 4) {
            return
        }
        val pin = presenter.pin
        if (state == State.ENTERING) {
            chosenPin = pin
            presenter.pin = ""
            presenter.title = StringIds.enter_pin_confirm
            state = State.CONFIRMING
        } else if (pin == chosenPin) {
            preferences.pinCodeHash = PinEncoder.encode(pin)
            preferences.setPinCodeRequired(true)
            confirmEvents.emit()
        } else {
            choose(StringIds.enter_pin_mismatch)
        }
    }

    private fun choose(titleResId: Int) {
        chosenPin = ""
        presenter.pin = ""
        presenter.title = titleResId
        state = State.ENTERING
    }
}
