/*
 * Shows the welcome instructions screen, handing layout, menu, view and state callbacks to an
 * injected InstructionsPresenter. It also positions an arrow so that it points at an anchor view
 * supplied by the listener, and reveals the arrow container only after layout. If the anchor has
 * not been laid out yet, a global-layout listener retries the positioning once the anchor has a
 * measured size.
 */
package unnamed

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

class WelcomeInstructionsFragment : BaseFragment(), InjectedFragment {

    companion object {

        private const val KEY_IS_SUPPORT = "WelcomeInstructionsFragment.KEY_IS_SUPPORT"

        /**
         * Stores the flag in the arguments bundle, so it is restored when the fragment is
         * recreated.
         */
        fun newInstance(isSupport: Boolean): WelcomeInstructionsFragment {
            val fragment = WelcomeInstructionsFragment()
            val args = Bundle()
            args.putBoolean(KEY_IS_SUPPORT, isSupport)
            fragment.setArguments(args)
            return fragment
        }

    }

    /**
     * Injected in onDeferredInit; the lifecycle callbacks below read it, so injection must happen
     * before the view is created.
     */
    lateinit var fragmentHelper: InstructionsPresenter
    var listener: Listener? = null

    /**
     * Read from the arguments on first access and cached afterwards.
     */
    val isOtherComputers: Boolean by lazy {
        requireArguments().getBoolean(KEY_IS_SUPPORT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(fragmentHelper.layoutResId, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        fragmentHelper.onCreateOptionsMenu(menu, inflater)
        updateArrowPosition()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        fragmentHelper.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return fragmentHelper.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentHelper.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragmentHelper.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentHelper.onViewCreated(view, savedInstanceState)
        updateArrowPosition()

        // Called after the presenter has set up the view.
        requireActivity().applyWindowInsets(null, true)

    }

    override fun onDeferredInit() {
        super.onDeferredInit()
        ComponentFactory.injectorFactory().invoke(this).inject(this)
    }

    /**
     * Does nothing when the presenter has no arrow view or the listener gives no anchor view.
     */
    private fun updateArrowPosition() {
        val arrow = fragmentHelper.arrowView ?: return
        val tip = listener?.getAnchorView() ?: return
        val tipLocation = IntArray(2).also { tip.getLocationInWindow(it) }
        // An x position of zero or a zero width means the anchor is not laid out yet, so a
        // listener retries after layout instead of using wrong coordinates.
        if (tipLocation[0] == 0 || tip.width == 0) {
            return tip.viewTreeObserver.addOnGlobalLayoutListener(
                    ArrowLayoutListener(tip, this)
            )
        }

        val size = Point().also {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getSize(it)
        }
        val params = (arrow.layoutParams as LinearLayout.LayoutParams)
        // The end margin aligns the arrow with the anchor's centre, measured from the screen's
        // right edge and less a fixed offset. For example, a 1080 px width, anchor x 900, anchor
        // width 100 and offset 20 give 1080 - 900 - 50 - 20 = 110.
        params.marginEnd = (
                size.x -
                        tipLocation[0] -
                        tip.width / 2 -
                        resources.getDimension(DimenIds.welcome_arrow_offset).toInt()
                )
        arrow.layoutParams = params

        //show after arrow position fixed
        fragmentHelper.arrowContainer?.let {
            // The container is shown right away when no layout is pending; otherwise the listener
            // waits until the container is measured.
            if (!it.isLayoutRequested) {
                it.visibility = View.VISIBLE
            } else {
                it.viewTreeObserver.addOnGlobalLayoutListener(ArrowVisibilityListener(it))
            }
        }
    }

    /**
     * getAnchorView returns the view the arrow should point at; a null result skips positioning.
     */
    interface Listener {
        fun onRestorePurchasesRequested()
        fun getAnchorView(): View?
    }

    /**
     * Waits until the anchor has nonzero measured width and height, then removes itself before
     * re-running the positioning, so it retries only once.
     */
    private class ArrowLayoutListener(
            private val view: View,
            private val fragment: WelcomeInstructionsFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                fragment.updateArrowPosition()
            }
        }
    }

    /**
     * Reveals the container once it has a nonzero measured size, then removes itself so it runs
     * only once.
     */
    private class ArrowVisibilityListener(
            private val view: View
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                view.visibility = View.VISIBLE
            }
        }
    }

}
