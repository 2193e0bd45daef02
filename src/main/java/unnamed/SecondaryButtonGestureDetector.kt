/*
 * Tap recognizer limited to the secondary button. A begin moves POSSIBLE to BEGAN and any other
 * state to FAILED, and an end finishes a recognizing gesture as ENDED.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent

internal class SecondaryButtonGestureDetector(
    context: Context,
    listener: GestureDelegate
) : TapGestureRecognizer(context, listener) {

    override fun onGestureBegan(event: MotionEvent) {
        setState(if (state == GestureRecognizer.GestureState.POSSIBLE) GestureRecognizer.GestureState.BEGAN else GestureRecognizer.GestureState.FAILED)
        super.onGestureBegan(event)
    }

    override fun onGestureEnded(event: MotionEvent) {
        if (state.isRecognizing()) {
            setState(GestureRecognizer.GestureState.ENDED)
        }
        super.onGestureEnded(event)
    }

    override fun shouldHandle(event: MotionEvent): Boolean {
        // The comparison is exact, so secondary pressed together with another button also fails;
        // the event still goes to the superclass.
        if (event.buttonState != MotionEvent.BUTTON_SECONDARY) {
            setState(GestureRecognizer.GestureState.FAILED)
        }
        return super.shouldHandle(event)
    }

}
