/*
 * Shows the gestures tutorial as a dialog-sized window with a swipeable pager, a page indicator, a
 * title and two buttons. The launcher passes a task-switcher flag in the intent, and onCreate
 * reads it before injection because the module built from it supplies the pager adapter and the
 * helper. When the page changes, the indicator's listener updates the title and tracks the page;
 * both look the page up in the adapter by its position. A timed tutorial-shown event starts in
 * onResume and stops in onPause, unless the pause is only a recreation for a configuration change.
 */
package com.seltevio.access.ui.gesturestutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.seltevio.access.ui.common.ViewPagerDisableable
import com.seltevio.access.utils.PLog
import com.viewpagerindicator.IconPageIndicator

import javax.inject.Inject

import unnamed.BaseActivity
import unnamed.ComponentFactories
import unnamed.GesturesTutorialActivityHelper
import unnamed.GesturesTutorialModule
import unnamed.GesturesTutorialPage
import unnamed.GesturesTutorialPagerAdapter
import unnamed.IndicatorPager
import unnamed.R
import unnamed.Tracker
import unnamed.TrackingEvent
import unnamed.TrackingProperty
import unnamed.ViewPagerWrapper
import unnamed.applyWindowInsets
import unnamed.isCurrentOrientationLandscape
import unnamed.setSystemUiTransparent

class GesturesTutorialActivity : BaseActivity() {

    companion object GesturesTutorialLauncher {
        /**
         * Key for the boolean extra; onCreate reads it with a default of false, so an intent built
         * without start() behaves as if no task switcher is available.
         */
        private val taskSwitcherAvailableExtra = "IS_TASK_SWITCHER_AVAILABLE_EXTRA"

        @JvmStatic
        fun start(context: Context, isTaskSwitcherAvailable: Boolean) {
            context.startActivity(Intent(context, GesturesTutorialActivity::class.java).apply {
                putExtra(taskSwitcherAvailableExtra, isTaskSwitcherAvailable)
            })
        }

        private const val TAG = "GesturesTutorialActivity"
    }

    /**
     * Both injected fields are set by the inject call in onCreate, so nothing may read them before
     * that call.
     */
    @Inject lateinit var pagerAdapter: GesturesTutorialPagerAdapter
    @Inject lateinit var activityHelper: GesturesTutorialActivityHelper

    /**
     * Assigned in onCreate before any listener or click can run, which is why later reads use !!.
     */
    private var viewPager: ViewPagerDisableable? = null

    private val tracker = Tracker.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        PLog.i(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // Must be read before injection, since the module is constructed with this flag.
        val isTaskSwitcherAvailable = intent.getBooleanExtra(taskSwitcherAvailableExtra, false)
        ComponentFactories.gesturesTutorialComponent().invoke(GesturesTutorialModule(this, isTaskSwitcherAvailable)).inject(this)
        setContentView(R.layout.activity_gesturest_tutorial)
        // Sizes the window from the theme's dialog attributes right after the content view is set.
        configureDialogSize()

        val titleContainer = findViewById<View>(R.id.view_dialog_title_container)
        val title = findViewById<TextView>(R.id.view_dialog_title)
        val pageIndicator = findViewById<IconPageIndicator>(R.id.view_gestures_tutorial_indicator)
        val negativeButton = findViewById<TextView>(R.id.view_dialog_button_negative)
        val positiveButton = findViewById<TextView>(R.id.view_dialog_button_positive)
        viewPager = findViewById(R.id.view_gestures_tutorial_viewpager)

        val isPhone = resources.getBoolean(R.bool.is_phone)
        val isBigTablet = resources.getBoolean(R.bool.is_big_tablet)

        // The title bar is hidden only in landscape on phones or big tablets: a landscape phone
        // gets GONE, a landscape device with neither flag gets VISIBLE, and any portrait device
        // gets VISIBLE.
        titleContainer.visibility =
            if (isCurrentOrientationLandscape(this) && (isPhone || isBigTablet)) View.GONE else View.VISIBLE
        title.setText(R.string.gestures_tutorial_title_toolbar)

        viewPager!!.apply {
            adapter = pagerAdapter
        }
        // The indicator drives and observes the pager through a wrapper, so page changes arrive
        // through the indicator's listener, not the pager's.
        pageIndicator.setPager(ViewPagerWrapper(viewPager))
        pageIndicator.setOnPageChangeListener(object : IndicatorPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // Selecting a page replaces the title with that page's title and records the page for
            // tracking.
            override fun onPageSelected(position: Int) {
                val item = pagerAdapter.getPage(position)
                title.setText(item.titleRes())
                trackPageShown(position)
            }
        })
        // The listener fires only on page changes, so the first page is recorded here as "Toolbar"
        // without asking the adapter. Skipping it when state is restored keeps a rotation from
        // counting it twice.
        if (savedInstanceState == null) {
            tracker.trackEventWithProperty(TrackingEvent.TUTORIAL_PAGE_SHOWN, TrackingProperty.TUTORIAL_PAGE, "Toolbar")
        }

        negativeButton.setText(R.string.gestures_tutorial_button_video)
        negativeButton.setOnClickListener { onVideoButtonClicked() }
        positiveButton.setText(R.string.dialog_done)
        positiveButton.setOnClickListener { finish() }

        // The video button is removed entirely when the helper reports no video, so
        // onVideoButtonClicked cannot be reached then.
        if (!activityHelper.isVideoAvailable()) {
            negativeButton.visibility = View.GONE
        }

        setSystemUiTransparent(true, true)
        applyWindowInsets(true)
    }

    override fun onPause() {
        super.onPause()
        // During a rotation isChangingConfigurations is true, so the timed event keeps running
        // across the recreation instead of being split in two.
        if (!isChangingConfigurations) {
            tracker.stopTimedEvent(TrackingEvent.TUTORIAL_SHOWN)
        }
    }

    override fun onResume() {
        super.onResume()
        // This guard keeps the timer from restarting after a configuration change, because onPause
        // left the event running.
        if (!tracker.isTimedEventStarted(TrackingEvent.TUTORIAL_SHOWN)) {
            tracker.startTimedEvent(TrackingEvent.TUTORIAL_SHOWN)
        }
    }

    /**
     * Maps each page to a fixed tracking label, for example TAP to "BasicGestures". Any other page
     * value throws IllegalStateException through error().
     */
    private fun trackPageShown(position: Int) {
        val tutorialPage = pagerAdapter.getPage(position)
        when (tutorialPage) {
            GesturesTutorialPage.TOOLBAR -> tracker.trackEventWithProperty(TrackingEvent.TUTORIAL_PAGE_SHOWN, TrackingProperty.TUTORIAL_PAGE, "Toolbar")
            GesturesTutorialPage.TAP -> tracker.trackEventWithProperty(TrackingEvent.TUTORIAL_PAGE_SHOWN, TrackingProperty.TUTORIAL_PAGE, "BasicGestures")
            GesturesTutorialPage.HOLD -> tracker.trackEventWithProperty(TrackingEvent.TUTORIAL_PAGE_SHOWN, TrackingProperty.TUTORIAL_PAGE, "Magnifier")
            GesturesTutorialPage.DRAG -> tracker.trackEventWithProperty(TrackingEvent.TUTORIAL_PAGE_SHOWN, TrackingProperty.TUTORIAL_PAGE, "MagnifierDrag")
            GesturesTutorialPage.TEXT -> tracker.trackEventWithProperty(TrackingEvent.TUTORIAL_PAGE_SHOWN, TrackingProperty.TUTORIAL_PAGE, "TextMenu")
            GesturesTutorialPage.MOUSE -> tracker.trackEventWithProperty(TrackingEvent.TUTORIAL_PAGE_SHOWN, TrackingProperty.TUTORIAL_PAGE, "InputModes")
            else -> error("All cases must be handled explicitly")
        }
    }

    private fun onVideoButtonClicked() {
        tracker.trackEvent(TrackingEvent.GESTURES_VIDEO_BUTTON_CLICKED)
        // Uses the pager's current item so the video that opens matches the page on screen.
        val itemIndex = viewPager!!.currentItem
        val item = pagerAdapter.getPage(itemIndex)
        GesturesVideoActivity.start(this@GesturesTutorialActivity, item.video())
    }

    private fun configureDialogSize() {
        // Reads the dialog width and height from the theme's PaxDialog attributes and falls back
        // to WRAP_CONTENT for each one that is missing. The typed array is recycled before the
        // window layout is applied.
        val attributes = obtainStyledAttributes(null, R.styleable.PaxDialog, 0, 0)
        val width = attributes.getLayoutDimension(R.styleable.PaxDialog_dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        val height = attributes.getLayoutDimension(R.styleable.PaxDialog_dialogHeight, WindowManager.LayoutParams.WRAP_CONTENT)
        attributes.recycle()
        window.setLayout(width, height)
    }
}
