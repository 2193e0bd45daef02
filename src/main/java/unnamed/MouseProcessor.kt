/*
 * Tracks a mouse from Android input events and exposes connection, cursor, scroll and button
 * states as observable flows. Motion, hover and key events enter through the InputEventSource
 * overrides, are filtered to mouse sources, and update private fields whose setters or helper
 * methods emit to the matching flow. Connection status is refreshed on creation, on USB attach and
 * detach broadcasts, once per second by an idle timer on the main looper, and whenever a mouse
 * motion event arrives. start registers the receiver and starts the timer; stop must come after
 * start.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PointF
import android.hardware.input.InputManager
import android.hardware.usb.UsbManager
import android.os.Handler
import android.os.Looper
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.Preferences
import kotlin.properties.Delegates

class MouseProcessor(private val context: Context, private val prefs: Preferences) : InputEventSource {

  private val tag = "MouseProcessor"
  private var device: InputDevice? = null
  /**
   * Delegates.observable calls its callback on every assignment, even when the value is unchanged,
   * so each assignment produces an emission.
   */
  private var isConnected: Boolean by Delegates.observable(false) { _, _, x -> secondaryButtonPressed().emit(x) }
  private val cursorPosition = PointF(0f, 0f)
  private var scrollPosition = PointF(0f, 0f)
  private var leftButton: Boolean by Delegates.observable(false) { _, _, v -> isTouching().emit(v) }
  private var rightButton: Boolean by Delegates.observable(false) { _, _, v -> primaryButtonPressed().emit(v) }

  private val usbReceiver = UsbReceiver()
  private val idleTimer = IdleTimer()

  private val connectedFlow = ObservableState(true) { isConnected }
  private val cursorFlow = ObservableState(false) { cursorPosition }
  private val scrollFlow = ObservableState<PointF>()
  private val leftButtonFlow = ObservableState(true) { leftButton }
  private val rightButtonFlow = ObservableState(true) { rightButton }

  /**
   * This must run after the flow fields are initialized, because updateConnection assigns
   * isConnected, and that setter's callback emits through connectedFlow.
   */
  init {
    updateConnection()
  }

  private fun MotionEvent.handleButtonState() {
    // && binds tighter than ||, so this is (ACTION_DOWN, not secondary, touchscreen source and DeX
    // mode) OR primary button matched; the primary match alone is enough to set it.
    leftButton = action == MotionEvent.ACTION_DOWN
        && InputSourceUtils.matchesSources(buttonState, MotionEvent.BUTTON_SECONDARY).not()
        && (source and InputDevice.SOURCE_TOUCHSCREEN) != 0
        && context.isInDeXMode()
        || InputSourceUtils.matchesSources(buttonState, MotionEvent.BUTTON_PRIMARY)

    rightButton = InputSourceUtils.matchesSources(buttonState, MotionEvent.BUTTON_SECONDARY)
  }

  private fun updateConnection() {
    device = findMouseDevice()
    isConnected = device != null
  }

  private fun moveCursor(x: Float, y: Float) {
    // Emits only on a real change; the same PointF instance is mutated and re-emitted each time.
    if (cursorPosition.equals(x, y).not()) {
      cursorPosition.set(x, y)
      cursorFlow.emit(cursorPosition)
    }
  }

  /**
   * Unlike moveCursor, this emits on every scroll event, even if the axis values repeat.
   */
  private fun scrollTo(x: Float, y: Float) {
    scrollPosition.set(x, y)
    scrollFlow.emit(scrollPosition)
  }

  override fun onMotionEvent(event: MotionEvent): Boolean {
    if (prefs.isMouseEventLoggingEnabled) {
      PLog.d(tag, "onTouchEvent: $event")
    }
    return handleMotionEvent(event)
  }

  override fun onKeyEvent(event: KeyEvent): Boolean {
    if (prefs.isMouseEventLoggingEnabled) {
      PLog.d(tag, "onKeyEvent: $event")
    }
    return handleKeyEvent(event)
  }

  override fun onHoverEvent(event: MotionEvent): Boolean {
    if (prefs.isMouseEventLoggingEnabled) {
      PLog.d(tag, "onGenericMotionEvent: $event")
    }
    return handleMotionEvent(event)
  }

  override fun pointerPosition(): ObservableState<PointF> = scrollFlow

  override fun primaryButtonPressed(): ObservableState<Boolean> = rightButtonFlow

  override fun secondaryButtonPressed(): ObservableState<Boolean> = connectedFlow

  override fun pointerScroll(): ObservableState<PointF> = cursorFlow

  override fun isTouching(): ObservableState<Boolean> = leftButtonFlow

  override fun getInputDevice(): InputDevice? = device

  /**
   * getInputDevice can return null for an id that has disappeared, so nulls are filtered out
   * before the first mouse device is chosen.
   */
  private fun findMouseDevice(): InputDevice? {
    val manager = context.getSystemService(Context.INPUT_SERVICE) as InputManager
    val devices = manager.inputDeviceIds.map { manager.getInputDevice(it) }
    return devices
      .firstOrNull { it != null && InputSourceUtils.isMouseDevice(it) }
  }

  override fun start() {
    usbReceiver.register()
    idleTimer.start()
  }

  /**
   * unregisterReceiver throws if the receiver is not registered, so stop without a prior start
   * fails.
   */
  override fun stop() {
    idleTimer.cancel()
    usbReceiver.unregister()
  }

  private fun handleKeyEvent(event: KeyEvent): Boolean {
    return when {
      // Only the BACK key from a mouse source is handled, and it is mapped to the right button;
      // all other keys return false.
      InputSourceUtils.isMouseEvent(event).not()
          || event.keyCode != KeyEvent.KEYCODE_BACK -> false

      else -> {
        when (event.action) {
          KeyEvent.ACTION_DOWN -> rightButton = true
          KeyEvent.ACTION_UP -> rightButton = false
        }
        true
      }
    }
  }

  private fun handleMotionEvent(event: MotionEvent): Boolean {
    return when {
      // Non-mouse events are declined so that other handlers can receive them.
      InputSourceUtils.isMouseEvent(event).not() -> return false

      else -> {
        // Any mouse motion event marks the device as connected, even before the next poll or USB
        // broadcast.
        isConnected = true
        when (event.action) {
          MotionEvent.ACTION_DOWN,
          MotionEvent.ACTION_UP -> event.handleButtonState()
          MotionEvent.ACTION_HOVER_MOVE,
          MotionEvent.ACTION_MOVE -> moveCursor(event.x, event.y)
          MotionEvent.ACTION_SCROLL -> scrollTo(
            event.getAxisValue(MotionEvent.AXIS_HSCROLL),
            event.getAxisValue(MotionEvent.AXIS_VSCROLL),
          )
        }
        // Mouse events are consumed even when their action matches none of the cases above.
        true
      }
    }
  }

  inner class UsbReceiver : BroadcastReceiver() {

    private val actions = arrayOf(
      UsbManager.ACTION_USB_DEVICE_ATTACHED,
      UsbManager.ACTION_USB_DEVICE_DETACHED,
    )

    fun register() {
      val filter = IntentFilter()
      actions.forEach {
        filter.addAction(it)
      }
      context.registerReceiver(this, filter)
    }

    fun unregister() {
      context.unregisterReceiver(this)
    }

    /**
     * Both attach and detach trigger a full rescan rather than inspecting the intent's device.
     */
    override fun onReceive(context: Context, intent: Intent) {
      when (intent.action) {
        in actions -> updateConnection()
        else -> PLog.i(tag, "Unexpected action: ${intent.action}")
      }
    }
  }

  inner class IdleTimer {

    private val delayMillis = 1000L
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The task re-posts itself after each check, so polling repeats every second until cancel
     * removes the pending post; calling start twice queues two chains, and removeCallbacks clears
     * both.
     */
    private val task: Runnable = Runnable {
      updateConnection()
      schedule()
    }

    fun schedule(): Boolean {
      return handler.postDelayed(task, delayMillis)
    }

    fun start(): Boolean {
      return schedule()
    }

    fun cancel() {
      handler.removeCallbacks(task)
    }
  }
}
