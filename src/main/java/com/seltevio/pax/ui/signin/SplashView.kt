/*
 * Draws the sign-in splash: a centred cloud image with a title laid over its lower edge and a
 * progress indicator below it. onFinishInflate looks up the three children by id, onLayout
 * positions them, and fadeOutAndHide fades the progress out. visibilityState tracks the progress
 * visibility and goes through SavedState, so a progress already hidden stays hidden after the view
 * is recreated.
 */
package com.seltevio.pax.ui.signin

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.seltevio.access.R
import com.seltevio.access.utils.FontUtils

class SplashView : FrameLayout {
    private var cloudView: View? = null
    private var titleView: View? = null
    private var progressView: View? = null

    private var animationDuration = 0

    var visibilityState: Int = 0
        private set

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun fadeOutAndHide() {
        // Recorded before the animation ends, so a state save during the fade already stores
        // INVISIBLE.
        visibilityState = View.INVISIBLE

        progressView!!.animate()
                .alpha(0f)
                .setDuration(animationDuration.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Alpha 0 only hides it visually; switching to INVISIBLE at the end also
                        // matches what visibilityState already holds.
                        progressView!!.visibility = View.INVISIBLE
                    }
                })
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        cloudView = findViewById(R.id.splash_cloud)
        titleView = findViewById(R.id.view_text_access)
        progressView = findViewById(R.id.view_signin_progress)

        FontUtils.applyFontStyle(titleView, FontUtils.FontStyle.THIN)

        animationDuration = resources.getInteger(android.R.integer.config_longAnimTime)

        // Starts from the inflated visibility of the progress, so a save before any fade keeps
        // that value.
        visibilityState = progressView!!.visibility
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width: Int = r - l
        val height: Int = b - t

        val cloudWidth = cloudView!!.measuredWidth
        val cloudHeight = cloudView!!.measuredHeight
        val titleHeight = titleView!!.measuredHeight
        val progressHeight = progressView!!.measuredHeight

        val cloudTop: Int
        val cloudBottom: Int

        // When the cloud does not fit with room for the progress, it is shrunk and placed right above the progress
        if (cloudHeight + progressHeight * 2 > height) {
            cloudBottom = height - progressHeight
            cloudTop = cloudBottom - Math.min(cloudHeight, cloudBottom)
        } else {
            cloudTop = (height - cloudHeight) / 2
            cloudBottom = cloudTop + cloudHeight
        }

        val cloudLeft = (width - cloudWidth) / 2
        cloudView!!.layout(cloudLeft, cloudTop, cloudLeft + cloudWidth, cloudBottom)

        // The title spans the full width and ends at the cloud bottom, overlapping the cloud's
        // lower part.
        titleView!!.layout(0, cloudBottom - titleHeight, width, cloudBottom)

        val progressWidth = progressView!!.measuredWidth
        val progressLeft = (width - progressWidth) / 2
        // The progress takes all remaining height below the cloud, which may be more than it
        // measured.
        progressView!!.layout(progressLeft, cloudBottom, progressLeft + progressWidth, height)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast holds because onSaveInstanceState always returns a SavedState.
        val savedState = state as SavedState

        super.onRestoreInstanceState(savedState.superState)

        visibilityState = savedState.visibility

        progressView!!.visibility = visibilityState
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)

        savedState.visibility = visibilityState

        return savedState
    }

    class SavedState : BaseSavedState {
        var visibility: Int = 0

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Reads the parent state first and then the int, in the same order writeToParcel writes
         * them.
         */
        private constructor(source: Parcel) : super(source) {
            this.visibility = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)

            out.writeInt(this.visibility)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
