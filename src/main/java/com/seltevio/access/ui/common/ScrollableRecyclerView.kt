/*
 * A RecyclerView whose scroll state, fling, touch and drag handling is delegated to a swappable
 * ScrollStrategy. The strategy comes from the scrollStrategy XML attribute, created by reflection
 * with the view as constructor argument. Without that attribute it defaults to a strategy that
 * calls the normal RecyclerView methods. Subclasses of BaseScrollStrategy override only what they
 * change and call super to fall back to that default behavior.
 */
package com.seltevio.access.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.DragEvent
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import unnamed.ResStyleable

open class ScrollableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var scrollStrategy: ScrollStrategy = DefaultScrollStrategy()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, ResStyleable.ScrollableRecyclerView, defStyleAttr, defStyleAttr)
        try {
            // The strategy class is instantiated by name from the scrollStrategy attribute
            typedArray.getString(ResStyleable.ScrollableRecyclerView_scrollStrategy)?.let {
                // The named class needs a constructor taking exactly a ScrollableRecyclerView. A
                // missing class or constructor throws from reflection, and a class that is not a
                // ScrollStrategy fails with IllegalStateException.
                scrollStrategy = (Class.forName(it).getDeclaredConstructor(ScrollableRecyclerView::class.java)
                    .newInstance(this) as? ScrollStrategy) ?: throw IllegalStateException("$it doesn't implement ScrollStrategy")
            }
        }
        finally {
            // This sits in finally so the typed array is recycled even when the strategy cannot be
            // created.
            typedArray.recycle()
        }
    }

    override fun onScrollStateChanged(state: Int) {
        scrollStrategy.onScrollStateChanged(state)
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        return scrollStrategy.onFling(velocityX, velocityY)
    }

    override fun dispatchDragEvent(e: DragEvent): Boolean {
        // Drag dispatch is replaced wholesale, and the RecyclerView default runs only if the
        // strategy forwards to it.
        return scrollStrategy.onDragEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return scrollStrategy.onTouchEvent2(e)
    }

    interface ScrollStrategy {
        fun onTouchEvent2(e: MotionEvent) : Boolean
        fun onScrollStateChanged(state: Int)
        fun onFling(velocityX: Int, velocityY: Int): Boolean
        fun onDragEvent(event: DragEvent): Boolean
        fun reset()
    }

    internal abstract class BaseScrollStrategy(protected val recyclerView: ScrollableRecyclerView) :
        ScrollStrategy {
        /**
         * The view's own default strategy, which calls the plain RecyclerView methods.
         */
        private val defaultStrategy: ScrollStrategy = recyclerView.DefaultScrollStrategy()

        override fun onTouchEvent2(e: MotionEvent) : Boolean {
            return defaultStrategy.onTouchEvent2(e)
        }

        override fun onScrollStateChanged(state: Int) {
            return defaultStrategy.onScrollStateChanged(state)
        }

        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            return defaultStrategy.onFling(velocityX, velocityY)
        }

        override fun onDragEvent(event: DragEvent): Boolean {
            return defaultStrategy.onDragEvent(event)
        }

        override fun reset() {
            return defaultStrategy.reset()
        }
    }

    /**
     * Uses super@ScrollableRecyclerView to reach RecyclerView's own methods; calling the view's
     * overrides instead could route back into the strategy and recurse.
     */
    private inner class DefaultScrollStrategy : ScrollStrategy {
        override fun onTouchEvent2(e: MotionEvent): Boolean {
            return super@ScrollableRecyclerView.onTouchEvent(e)
        }

        override fun onScrollStateChanged(state: Int) {
            super@ScrollableRecyclerView.onScrollStateChanged(state)
        }

        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            return super@ScrollableRecyclerView.fling(velocityX, velocityY)
        }

        override fun onDragEvent(event: DragEvent): Boolean {
            return super@ScrollableRecyclerView.dispatchDragEvent(event)
        }

        override fun reset() {
        }
    }

    /**
     * Implemented by the layout manager when a strategy, such as the paged one, needs the page
     * count.
     */
    interface PageCountProvider {
        val pageCount: Int
    }

}
