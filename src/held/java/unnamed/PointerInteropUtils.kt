/*
 * Appends an sh1 that sends each MotionEvent to view.dispatchTouchEvent, sharing one ow1 with the
 * view.
 */
package unnamed

import android.view.MotionEvent

fun ky0.pointerInteropFilter(
    view: j5,
): ky0 {
    val pointerInteropFilter = sh1()
    pointerInteropFilter.e { motionEvent: MotionEvent ->
        view.dispatchTouchEvent(motionEvent)
    }

    val lambda = ow1()
    pointerInteropFilter.f(lambda)
    view.onRequestDisallowInterceptTouchEvent = lambda
    return this.s(pointerInteropFilter)
}
