/*
 * Drives a PIN lock screen. A keyboard model collects digits, and once four are entered their
 * encoding is compared with the stored hash from Preferences; fingerprint authentication is
 * offered as the other way in. A match or a successful fingerprint emits confirmEvents, while a
 * wrong PIN clears the entry and shows an error title, and fingerprint errors appear as a toast.
 * Each attempt is logged to Analytics with a YES or NO validity.
 */
package unnamed

import android.widget.Toast
import com.seltevio.access.ui.pinlock.BaseEnterPinModel
import com.seltevio.access.utils.Preferences

class PinLockPresenter(private val activity: BaseActivity, private val preferences: Preferences) :
    BaseEnterPinModel() {

    override val presenter = PinKeyboardModel()
    private val fingerprintHelper = FingerprintChecker(activity)

    private var toast: Toast? = null

    init {
        presenter.title = promptResId
        presenter.enabled = true
        // pinShown follows fingerprint availability, which onDestroy checks again.
        presenter.pinShown = isFingerprintAvailable

        presenter.pinCompleteEvent.subscribe {
            onPinChanged()
        }
        presenter.fingerprintEvent.subscribe {
            onFingerprintPressed()
        }
    }

    override fun onStart() {
        enterEvents.emit()
    }

    override fun onStop() {
        if (isFingerprintAvailable) {
            toast?.cancel()
        }
    }

    override fun onDestroy() {
        val fingerprintAvailable = isFingerprintAvailable
        // Only when fingerprint availability has changed since it was last applied are pinShown
        // and the title refreshed and the change notified.
        if (presenter.pinShown != fingerprintAvailable) {
            presenter.pinShown = fingerprintAvailable
            presenter.title = promptResId
            presenter.notifyChange()
        }
    }

    private fun verifyPin() {
        val pinCodeHash = preferences.pinCodeHash
        val pin = PinEncoder.encode(presenter.pin)
        if (pin == pinCodeHash) {
            confirmEvents.emit()
            Analytics.getInstance().logEventWithParam(
                AnalyticsEvent.LOCK_SCREEN_PIN_CODE_ENTERED,
                AnalyticsParam.VALID,
                "YES"
            )
        } else {
            // Clearing the pin lets the user start a new four-digit entry; the error title stays
            // until the next onPinChanged call restores the prompt.
            presenter.pin = ""
            presenter.title = StringIds.enter_pin_incorrect
            Analytics.getInstance().logEventWithParam(
                AnalyticsEvent.LOCK_SCREEN_PIN_CODE_ENTERED,
                AnalyticsParam.VALID,
                "NO"
            )
        }
    }

    private val promptResId: Int
        get() = if (isFingerprintAvailable) StringIds.enter_pin_enter_or_fingerprint else StringIds.enter_pin_enter

    private val isFingerprintAvailable: Boolean
        get() = preferences.isFingerprintEnabled && fingerprintHelper.isBiometricAvailable()

    private fun onFingerprintPressed() {
        fingerprintHelper.authenticate(FingerprintAuthCallback())
    }

    private fun onPinChanged() {
        presenter.title = promptResId
        // Verification runs only at exactly four digits; shorter entries just restore the prompt
        // title.
        if (presenter.pin.length == 4) {
            verifyPin()
        }
    }

    /**
     * Cancels any toast still showing, so only the latest message is displayed.
     */
    private fun showToast(text: CharSequence) {
        toast?.cancel()
        toast = Toast.makeText(activity, text, Toast.LENGTH_LONG)
        toast!!.show()
    }

    private inner class FingerprintAuthCallback : FingerprintChecker.BiometricAuthCallback {
        override fun onFailed() {
            // Failed matches go through onError, so they show a toast and log NO like other
            // fingerprint errors.
            val errMsgId = activity.getString(StringIds.enter_pin_incorrect_fingerprint)
            onError(errMsgId)
        }

        override fun onSucceeded() {
            confirmEvents.emit()
            Analytics.getInstance().logEventWithParam(
                AnalyticsEvent.LOCK_SCREEN_FINGERPRINT_USED,
                AnalyticsParam.VALID,
                "YES"
            )
        }

        override fun onError(errString: CharSequence) {
            showToast(errString)
            Analytics.getInstance().logEventWithParam(
                AnalyticsEvent.LOCK_SCREEN_FINGERPRINT_USED,
                AnalyticsParam.VALID,
                "NO"
            )
        }
    }
}
