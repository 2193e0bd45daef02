/*
 * Builds and maintains a settings list from a preference resource supplied by the injected helper,
 * optionally narrowed to one nested screen chosen by a fragment argument. Creation injects
 * dependencies, loads and walks the preference tree to prepare entries and fill summaries, then
 * attaches click actions, enables or disables entries from stored flags, and removes entries the
 * device cannot use. Legal-info entries push a child fragment onto the back stack, and the PIN
 * entry either opens the PIN screen or asks the host activity to start setup. The fragment listens
 * for shared-preference changes so enabled states and summaries follow edits. The listener is
 * registered at creation and on every view creation and removed when the view is destroyed.
 */
package com.seltevio.access.ui.settings

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceScreen
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.pinlock.EnterPinActivity
import com.seltevio.access.utils.Preferences
import com.seltevio.access.utils.kotlin.await
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivityHelper
import unnamed.AnimRes
import unnamed.BaseFragment2
import unnamed.ClientApi
import unnamed.ComponentFactory
import unnamed.EdgeScreenUtils
import unnamed.FingerprintChecker
import unnamed.StringIds
import unnamed.ViewResourceIds
import unnamed.applyBottomListWindowInset

/**
 * Host activity must be a SettingsActivity that also implements Listener, because both casts in
 * onCreatePreferences are unchecked and throw otherwise.
 */
class SettingsFragment : BaseFragment2(), SharedPreferences.OnSharedPreferenceChangeListener {

    private var listener: Listener? = null

    @Inject
    lateinit var activityHelper: ActivityHelper

    @Inject
    lateinit var rcc: ClientApi

    /**
     * Null when newInstance was given no screen key, in which case the root screen stays shown.
     */
    private val screenKey: String? by lazy {
        requireArguments().getString(KEY_SCREEN)
    }

    /**
     * Everything is set up on the full root tree before narrowing, so bindings and removals cover
     * nested screens too.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        listener = activity as Listener
        val settingsComponent = (activity as SettingsActivity).settingsComponent
        settingsComponent.inject(this)

        setupPreferences()

        screenKey?.let {
            val preference = findPreference<Preference>(it)
            // A missing key or a key that is not a PreferenceScreen leaves the root screen in
            // place.
            if (preference is PreferenceScreen) {
                preferenceScreen = preference
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onViewCreated, so a view recreated after returning from
        // the back stack listens again without onCreatePreferences running twice.
        preferenceScreen.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * Order matters: entries must be loaded and refreshed before bindings look them up, and
     * edge-screen removal comes last so earlier lookups still find every key.
     */
    private fun setupPreferences() {
        addPreferencesFromResource(activityHelper.getPreferencesResId())
        val screen = preferenceScreen
        refreshPreferenceGroup(screen)

        findPreference<Preference>(VERSION_PREFERENCE)?.let {
            val version = ComponentFactory.getInstance().versionInfo
            it.title = getString(StringIds.preferences_version) + ' ' + version.getBuild()
            // The patch summary is set only for a positive value; for example 0 leaves the version
            // entry with no summary.
            version.getSecurityPatchApi().takeIf { securityPatch -> securityPatch > 0 }?.let { api ->
                it.summary = getString(StringIds.preferences_security_patch_version, api)
            }
        }

        bindCategoryPreferences()
        bindClearCertsPreference()
        bindRecreateShortcutsPreference()
        bindResetHiddenMessagesPreference()
        bindPinCodePreference()
        bindPolicyInfoPreferences()

        updateEnabledStates()
        updatePinCodeSummary()
        removeEdgeScreenPreferences()
        preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    private fun bindClearCertsPreference() {
        findPreference<Preference>(CLEAR_CERT_PREFERENCE)?.let {
            it.setClickAction { activityHelper.clearCertificates() }
        }
    }

    /**
     * Custom animations slide the legal screen in from the right and, on back, out to the right
     * again; addToBackStack lets the back button return to this list.
     */
    private fun bindCategoryPreference(preference: Preference?, type: LegalInfoFragment.LegalInfoType) {
        preference?.setClickAction {
            val fragment = LegalInfoFragment.newInstance(type)
            parentFragmentManager.beginTransaction()
                    .setCustomAnimations(AnimRes.slide_in_right, AnimRes.slide_out_left, AnimRes.slide_in_left, AnimRes.slide_out_right)
                    .replace(ViewResourceIds.container, fragment)
                    .addToBackStack(null)
                    .commit()
        }
    }

    private fun bindCategoryPreferences() {
        bindCategoryPreference(findPreference(CEP_PREFERENCE), LegalInfoFragment.LegalInfoType.CEP)
        bindCategoryPreference(findPreference(COPYRIGHT_PREFERENCE), LegalInfoFragment.LegalInfoType.COPYRIGHT)
        bindCategoryPreference(findPreference(SUPPORT_PREFERENCE), LegalInfoFragment.LegalInfoType.SUPPORT)
    }

    private fun bindPinCodePreference() {
        // Without an attached activity the PIN entry gets no click action at all.
        val context = activity ?: return
        findPreference<Preference>(PIN_PREFERENCE)?.let {
            it.setClickAction {
                // When isPinCodeRequired is set the PIN entry screen opens with request code 1;
                // otherwise setup is delegated to the host activity.
                if (preferences.isPinCodeRequired) {
                    EnterPinActivity.start(context, EnterPinActivity.Mode.ENTER_PIN, SettingsActivity.REQUEST_ENTER_PIN)
                } else {
                    listener?.onPinSetupRequested(this)
                }
            }
        }
    }

    // The policy info entries stay hidden unless the policy's server is among the known servers.
    private fun bindPolicyInfoPreferences() {
        // If either entry is missing, neither is hidden or bound.
        val policyPreference = findPreference<Preference>(POLICY_PREFERENCE) ?: return
        val policyPreferenceDelimiter = findPreference<Preference>(POLICY_PREFERENCE_DELIMITER) ?: return
        policyPreference.isVisible = false
        policyPreferenceDelimiter.isVisible = false
        // Both entries stay hidden while the server list loads; they become visible only when a
        // server whose serverId matches the policy server id is found, and an empty list leaves
        // them hidden.
        lifecycleScope.launch {
            val serverId = preferences.globalPolicyAppliedServerId
            // The matching server is captured here so the click action opens that server even if
            // the list changes later.
            val server = rcc.servers.await(emptyList())?.find { it.serverId == serverId } ?: return@launch
            policyPreferenceDelimiter.isVisible = true
            policyPreference.isVisible = true
            policyPreference.setClickAction { activityHelper.selectServer(server) }
        }
    }

    /**
     * Lets the helper adjust the entry before its summary is filled from its stored value.
     */
    private fun refreshPreference(preference: Preference) {
        activityHelper.prepare(preference)
        updateSummary(preference)
    }

    /**
     * Walks depth first: each child is refreshed before its own children, so every entry at any
     * depth is visited once.
     */
    private fun refreshPreferenceGroup(group: PreferenceGroup) {
        val count = group.preferenceCount
        for (i in 0 until count) {
            val preference = group.getPreference(i)
            refreshPreference(preference)
            if (preference is PreferenceGroup) {
                refreshPreferenceGroup(preference)
            }
        }
    }

    private fun bindRecreateShortcutsPreference() {
        findPreference<Preference>(RECREATE_SHORTCUTS)?.let {
            it.setClickAction { activityHelper.recreateShortcutsFolder() }
        }
    }

    private fun bindResetHiddenMessagesPreference() {
        findPreference<Preference>(RESET_HIDDEN_MESSAGES)?.let {
            it.setClickAction { activityHelper.resetHiddenMessages() }
        }
    }

    /**
     * Removing through the parent works at any nesting depth; an absent key is a no-op.
     */
    private fun removePreferenceByKey(key: String) {
        findPreference<Preference>(key)?.let {
            it.parent?.removePreference(it)
        }
    }

    /**
     * When no edge-screen helper exists, the mode entry and its separator are removed together so
     * no orphan separator stays.
     */
    private fun removeEdgeScreenPreferences() {
        val edgeScreenMode = EdgeScreenUtils.helper
        if (edgeScreenMode == null) {
            removePreferenceByKey(EDGE_SCREEN_MODE)
            removePreferenceByKey(EDGE_SCREEN_MODE_SEPARATOR)
        }
    }

    /**
     * Returning true marks the click as handled, so the preference does no default handling of its
     * own.
     */
    private fun Preference.setClickAction(action: () -> Unit) {
        setOnPreferenceClickListener {
            action()
            true
        }
    }

    /**
     * Called at setup, on resume and on each preference change, so the title and on/off summary
     * reflect state set in the PIN screen after returning from it.
     */
    private fun updatePinCodeSummary() {
        val context = activity ?: return
        val preference = findPreference<Preference>(PIN_PREFERENCE) ?: return
        // The title mentions fingerprint only when the device reports biometrics as available.
        val titleResId = if (FingerprintChecker(context).isBiometricAvailable()) {
            StringIds.preferences_screen_pin_code_and_fingerprint
        } else {
            StringIds.preferences_screen_pin_code
        }
        // The summary reads "on" when isPinCodeRequired is true and "off" otherwise.
        val summaryResId = if (preferences.isPinCodeRequired) {
            StringIds.preference_on
        } else {
            StringIds.preference_off
        }
        preference.setTitle(titleResId)
        preference.setSummary(summaryResId)
    }

    /**
     * Edit-text entries show their text and list entries show their stored value rather than the
     * display label; any other type keeps its summary unchanged, and a null entry is ignored.
     */
    private fun updateSummary(p: Preference?) {
        if (p == null) return
        when (p) {
            is EditTextPreference -> {
                p.summary = p.text
            }
            is ListPreference -> {
                p.summary = p.value
            }
        }
    }

    /**
     * The title comes from the arguments on every resume, so it is restored after a child fragment
     * changed it; newInstance always stores it.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(requireArguments().getCharSequence(KEY_TITLE))
        updatePinCodeSummary()
    }

    /**
     * Each flag is read from preferences on each call, so this can run after any change without
     * cached state.
     */
    private fun updateEnabledStates() {
        findPreference<Preference>(RESOLUTION_PREFERENCE)?.let {
            // Resolution can be changed only while orientation is AUTO.
            it.isEnabled = preferences.orientationMode == Preferences.OrientationMode.AUTO
        }
        // For example, with the PC keyboard policy on, keyboard and layout are both disabled
        // whatever isPcKeyboard is, while the languages entry still follows isPcKeyboard alone.
        val isPcKeyboardPolicyEnabled = preferences.isPcKeyboardPolicyEnabled
        findPreference<Preference>(KEYBOARD_PREFERENCE)?.let {
            it.isEnabled = !isPcKeyboardPolicyEnabled
        }
        findPreference<Preference>(LAYOUT_PREFERENCE)?.let {
            // The layout entry needs both no PC keyboard policy and the PC keyboard turned on.
            it.isEnabled = !isPcKeyboardPolicyEnabled && preferences.isPcKeyboard
        }
        findPreference<Preference>(KEYBOARD_LANGUAGES_PREFERENCE)?.let {
            it.isEnabled = preferences.isPcKeyboard
        }
        val isGeneralOptionsPolicyEnabled = preferences.isGeneralOptionsPolicyEnabled
        findPreference<Preference>(GATEWAY_AUTH_PREFERENCE)?.let {
            it.isEnabled = !isGeneralOptionsPolicyEnabled
        }
        val isLoggingPolicyEnabled = preferences.isLoggingPolicyEnabled
        findPreference<Preference>(DEBUG_LOGGING_PREFERENCE)?.let {
            it.isEnabled = !isLoggingPolicyEnabled
        }
    }

    /**
     * Enabled states and the PIN summary are recomputed on every change, since the changed key may
     * feed any of them; a null key skips only the summary refresh.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        updateEnabledStates()
        // findPreference searches only the current screen, so a key outside a narrowed screen
        // gives null and is skipped.
        updateSummary(key?.let { findPreference(it) })
        updatePinCodeSummary()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain this RecyclerView id, since the non-null assertion throws
        // otherwise; the inset keeps the last entries clear of the bottom system bar.
        val recyclerView: RecyclerView = view.findViewById<RecyclerView>(ViewResourceIds.recycler_view)!!
        recyclerView.applyBottomListWindowInset()
        preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Implemented by the host activity; receives this fragment so the host can act on it when PIN
     * setup is needed.
     */
    interface Listener {
        fun onPinSetupRequested(fragment: SettingsFragment)
    }

    companion object {
        private const val KEY_TITLE = "SettingsFragment.title"
        private const val KEY_SCREEN = "SettingsFragment.screen_key"

        @JvmStatic
        fun newInstance(title: CharSequence, screen: String?): SettingsFragment {
            val fragment = SettingsFragment()
            val bundle = Bundle()
            bundle.putCharSequence(KEY_TITLE, title)
            bundle.putString(KEY_SCREEN, screen)
            fragment.arguments = bundle
            return fragment
        }

        private const val CLEAR_CERT_PREFERENCE = "preferences_clear_certs"
        private const val VERSION_PREFERENCE = "version_type"
        private const val KEYBOARD_LANGUAGES_PREFERENCE = "pcKeyboardLanguages"
        private const val LAYOUT_PREFERENCE = "pcKeyboardCurrentLayout"
        private const val KEYBOARD_PREFERENCE = "isPcKeyboard"
        private const val RESOLUTION_PREFERENCE = "changeResolutionMode"
        private const val ORIENTATION_PREFERENCE = "orientationMode"
        private const val RECREATE_SHORTCUTS = "recreateShortcutsFolder"
        private const val RESET_HIDDEN_MESSAGES = "resetHiddenMessages"
        private const val POLICY_PREFERENCE = "preferences_key_policy_info"
        private const val POLICY_PREFERENCE_DELIMITER = "preferences_key_policy_info_delimiter"
        private const val CEP_PREFERENCE = "preferences_key_cep"
        private const val COPYRIGHT_PREFERENCE = "preferences_key_copyright"
        private const val SUPPORT_PREFERENCE = "preferences_key_support"
        private const val EDGE_SCREEN_MODE = "edgeScreenMode"
        private const val EDGE_SCREEN_MODE_SEPARATOR = "edgeScreenModeSeparator"
        private const val PIN_PREFERENCE = "preferences_pin_code"
        private const val GATEWAY_AUTH_PREFERENCE = "preferences_gateway_auth"
        private const val DEBUG_LOGGING_PREFERENCE = "debugLoggingEnabled"
    }
}
