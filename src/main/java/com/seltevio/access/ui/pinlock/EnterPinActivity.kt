/*
 * Runs the PIN entry or PIN change flow picked by the Mode extra and reports the outcome to the
 * activity that started it. The model is exposed to PinLockFragment through ModelProvider, and its
 * three event streams are subscribed in onCreate and released in onDestroy. ENTERING and
 * CONFIRMING states swap in a fresh PinLockFragment with a slide. A confirm event finishes with
 * RESULT_OK, and an enter event finishes without a result. Back and the toolbar home button go to
 * the model instead of closing the activity.
 */
package com.seltevio.access.ui.pinlock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import unnamed.AnimRes
import unnamed.BaseActivity
import unnamed.ChangePinModel
import unnamed.DrawableIds
import unnamed.LayoutRes
import unnamed.OrientationUtils
import unnamed.PinLockFragment
import unnamed.PinLockPresenter
import unnamed.TAG_MODEL_FRAGMENT
import unnamed.ViewResourceIds
import unnamed.applyWindowInsets
import unnamed.findOrAdd
import unnamed.getOrPutModel
import unnamed.keyLazyModel
import unnamed.setSystemUiTransparent

class EnterPinActivity : BaseActivity(), PinLockFragment.ModelProvider {

    companion object {

        const val EXTRA_MODE = "KEY_MODE"

        /**
         * Mode is an enum and therefore Serializable, and the caller receives the outcome in
         * onActivityResult under requestCode.
         */
        @JvmStatic fun start(from: Activity, mode: Mode, requestCode: Int) {
            val intent = Intent(from, EnterPinActivity::class.java).apply {
                putExtra(EXTRA_MODE, mode)
            }
            from.startActivityForResult(intent, requestCode)
        }
    }

    private val mode: Mode by lazy {
        // Throws if the activity was started without the extra, since null cannot be cast to Mode.
        intent.getSerializableExtra(EXTRA_MODE) as Mode
    }

    // The model is kept in a retained fragment, created on first access for the requested mode
    override val model: BaseEnterPinModel by run {
        // Runs only when getOrPutModel has no model stored under the key: ENTER_PIN builds a
        // PinLockPresenter and CHANGE_PIN a ChangePinModel.
        val factory: () -> BaseEnterPinModel = {
            when (mode) {
                Mode.ENTER_PIN -> PinLockPresenter(this, appPreferences)
                Mode.CHANGE_PIN -> ChangePinModel(appPreferences)
            }
        }
        val tag = TAG_MODEL_FRAGMENT
        val key = keyLazyModel(BaseEnterPinModel::class)
        // NONE adds no locking, so the first access must not race across threads.
        lazy<BaseEnterPinModel>(LazyThreadSafetyMode.NONE) { getOrPutModel(tag, key, factory) }
    }

    private fun onModelStateChanged() {
        // ENTERING slides the new fragment in from the left and CONFIRMING from the right, while
        // any other state leaves the current fragment in place.
        when (model.state) {
            BaseEnterPinModel.State.ENTERING -> showFragment(Transition.LEFT_TO_RIGHT)
            BaseEnterPinModel.State.CONFIRMING -> showFragment(Transition.RIGHT_TO_LEFT)
            else -> Unit
        }
    }

    private fun onPinEntered() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showFragment(transition: Transition) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(transition.slideInRes, transition.slideOutRes)
            .replace(ViewResourceIds.enter_pin_container, PinLockFragment())
            .commit()
    }

    /**
     * Not calling super keeps the default back action from finishing the activity, and the model
     * decides what happens instead.
     */
    override fun onBackPressed() {
        model.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_enter_pin)
        OrientationUtils.setOrientation(this, 1)
        setupToolbar()
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(DrawableIds.ic_arrow_back_black_24dp)
        }
        supportFragmentManager.findOrAdd(ViewResourceIds.enter_pin_container) { PinLockFragment() }

        model.resultEvents.addListener(::onModelStateChanged)
        model.confirmEvents.addListener(::onPinEntered)
        // finish here sets no result, so the caller sees RESULT_CANCELED.
        model.enterEvents.addListener(::finish)

        setSystemUiTransparent(true, true)
        applyWindowInsets(false)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removing the listeners stops the model, which may outlive this instance, from calling
        // back into a destroyed activity.
        model.resultEvents.removeListener(::onModelStateChanged)
        model.confirmEvents.removeListener(::onPinEntered)
        model.enterEvents.removeListener(::finish)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            model.onStart()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        model.onStop()
    }

    override fun onResume() {
        super.onResume()
        model.onDestroy()
    }

    enum class Mode {
        ENTER_PIN,
        CHANGE_PIN,
    }

    enum class Transition(val slideInRes: Int,
                          val slideOutRes: Int) {
        RIGHT_TO_LEFT(AnimRes.slide_in_right, AnimRes.slide_out_left),
        LEFT_TO_RIGHT(AnimRes.slide_in_left, AnimRes.slide_out_right),
    }
}
