package com.seltevio.access.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.seltevio.access.R
import javax.inject.Inject
import unnamed.ActivityHelper
import unnamed.AnimRes
import unnamed.BaseActivity
import unnamed.ComponentFactory
import unnamed.PinCodeSettingsFragment
import unnamed.SettingsActivityComponent
import unnamed.ViewResourceIds

/**
 * The settings screen: the app's settings, each sub-screen of them as a page of its own, the PIN
 * lock's settings (behind the PIN when one is set) and the legal pages. Back goes to the page
 * before.
 */
class SettingsActivity : BaseActivity(), SettingsFragment.Listener,
    PreferenceFragmentCompat.OnPreferenceStartScreenCallback {

    @Inject
    lateinit var activityHelper: ActivityHelper

    /** Injects this activity and its settings pages. */
    lateinit var settingsComponent: SettingsActivityComponent
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        settingsComponent = ComponentFactory.settingsActivityFactory().invoke(this)
        settingsComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setupToolbar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(ViewResourceIds.container, SettingsFragment.newInstance(getString(R.string.preferences_settings), null))
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPreferenceStartScreen(caller: PreferenceFragmentCompat, pref: PreferenceScreen): Boolean {
        showPage(SettingsFragment.newInstance(pref.title ?: "", pref.key))
        return true
    }

    override fun onPinSetupRequested(fragment: SettingsFragment) {
        showPage(PinCodeSettingsFragment())
    }

    /** The PIN was entered (SettingsFragment asks for it when one is set): its settings open. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENTER_PIN && resultCode == Activity.RESULT_OK) {
            showPage(PinCodeSettingsFragment())
        }
    }

    private fun showPage(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(AnimRes.slide_in_right, AnimRes.slide_out_left, AnimRes.slide_in_left, AnimRes.slide_out_right)
            .replace(ViewResourceIds.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        /** The request code of the PIN entry that SettingsFragment starts. */
        const val REQUEST_ENTER_PIN = 1
    }
}
