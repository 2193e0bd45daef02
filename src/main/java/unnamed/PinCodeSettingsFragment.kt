/*
 * Shows the PIN lock settings and launches EnterPinActivity from both the require-PIN checkbox and
 * the change-PIN entry. It shows or hides the change-PIN, delimiter and fingerprint entries by
 * adding them to or removing them from the PIN category. A shared-preferences listener, registered
 * in onCreate and removed in onDestroy, reacts to requirePinCode and useFingerprint changes. It
 * refreshes visibility and logs the security state to analytics. Visibility is also re-read on
 * every resume.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Bundle

import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceManager

import com.seltevio.access.ui.pinlock.EnterPinActivity

class PinCodeSettingsFragment : BaseFragment2() {
    private companion object {
        /**
         * Request code passed to EnterPinActivity.start by both the checkbox and the change-PIN
         * entry.
         */
        const val CHANGE_PIN_REQUEST = 2
    }

    private val pinCategory by lazyPreference<PreferenceCategory>("preferences_category_pin_code")

    private val requirePinPreference by lazyPreference<CheckBoxPreference>("requirePinCode")

    private val changePinPreference by lazyPreference<Preference>("preferences_change_pin_code")

    private val pinDelimiterPreference by lazyPreference<Preference>("preferences_pin_delimiter")

    private val fingerprintPreference by lazyPreference<CheckBoxPreference>("useFingerprint")

    private val sharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(requireContext()) }

    /**
     * Kept as a field because SharedPreferences holds listeners only weakly, and so the same
     * instance can be unregistered. Only key is used.
     */
    private val preferenceListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            onKeyChanged(key)
        }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.pin_code_preferences)
        bindRequirePin()
        bindChangePin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceListener)
        // super.onCreate runs onCreatePreferences, so the preferences exist before
        // refreshVisibility looks them up.
        refreshVisibility()
    }

    override fun onDestroy() {
        super.onDestroy()
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onResume() {
        super.onResume()
        refreshVisibility()
    }

    private fun onKeyChanged(key: String?) {
        if (key == "requirePinCode") {
            refreshVisibility()
            updateSecurityState()
        } else if (key == "useFingerprint") {
            updateSecurityState()
        }
    }

    private fun bindRequirePin() {
        // Checking the box returns false, which vetoes storing true and opens EnterPinActivity
        // instead. Unchecking is accepted directly.
        requirePinPreference?.setOnPreferenceChangeListener { preference, newValue ->
            if (newValue as Boolean) {
                launchChangePin()
                false
            } else true
        }
    }

    private fun launchChangePin() {
        EnterPinActivity.start(
            requireActivity(),
            EnterPinActivity.Mode.CHANGE_PIN,
            CHANGE_PIN_REQUEST
        )
    }

    private fun bindChangePin() {
        changePinPreference?.setOnPreferenceClickListener {
            launchChangePin()
            // Analytics is logged only for this click, not when the checkbox opens the same
            // screen.
            Analytics.getInstance()
                .logEvent(AnalyticsEvent.GLOBAL_SETTINGS_CHANGE_PIN_CODE)
            true
        }
    }

    private fun refreshVisibility() {
        // The checkbox mirrors the stored flag, so a vetoed check stays unchecked until that flag
        // becomes true.
        val pinEnabled = preferences.isPinCodeRequired
        requirePinPreference?.isChecked = pinEnabled

        changePinPreference?.setGroupVisible(pinEnabled)

        val fingerprintChecker = FingerprintChecker(requireActivity())
        // Fingerprint options need both an enabled PIN and available biometrics. With PIN off, the
        // delimiter and fingerprint entries are hidden whatever the hardware.
        val fingerprintAvailable = pinEnabled && fingerprintChecker.isBiometricAvailable()

        pinDelimiterPreference?.setGroupVisible(fingerprintAvailable)
        fingerprintPreference?.setGroupVisible(fingerprintAvailable)
    }

    private fun updateSecurityState() {
        setSecurityFlag(
            AnalyticsEvent.GLOBAL_SETTINGS_ENABLE_PIN_CODE,
            preferences.isPinCodeRequired
        )

        // Fingerprint counts as enabled only alongside a required PIN: required with fingerprint
        // on gives true, not required with fingerprint on gives false.
        val fingerprint = preferences.isPinCodeRequired && preferences.isFingerprintEnabled
        setSecurityFlag(AnalyticsEvent.GLOBAL_SETTINGS_ENABLE_FINGERPRINT, fingerprint)
    }

    /**
     * Visibility works by membership in pinCategory, and nothing happens if that category lookup
     * returns null.
     */
    private fun Preference.setGroupVisible(visible: Boolean) {
        if (visible) {
            pinCategory?.addPreference(this)
        } else {
            pinCategory?.removePreference(this)
        }
    }
}

/**
 * Logs the event with the ENABLED parameter set from value.
 */
private fun setSecurityFlag(event: AnalyticsEvent?, value: Boolean) {
    Analytics.getInstance()
        .logEventWithParam(event, AnalyticsParam.ENABLED, BooleanValues.of(value))
}
