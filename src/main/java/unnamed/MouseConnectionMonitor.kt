/*
 * Subscribes to a mouse input source and logs analytics events. These are connection changes with
 * the device name and a USB or Bluetooth type, plus left and right button presses. attach
 * registers three handlers and, in DeX mode, logs whether a connection has been seen. detach
 * removes the handlers and clears the source.
 */
package unnamed

import android.content.Context
import android.hardware.usb.UsbManager
import android.view.InputDevice

internal class MouseConnectionMonitor(private val context: Context) {
    private var mouseProcessor: InputEventSource? = null

    private var mouseConnected: Boolean = false

    private val analytics: Analytics = Analytics.getInstance()

    fun attach(mouseProcessor: InputEventSource) {
        this.mouseProcessor = mouseProcessor
        mouseProcessor.secondaryButtonPressed().subscribe(this::onConnected)
        mouseProcessor.isTouching().subscribe(this::onLeftButton)
        mouseProcessor.primaryButtonPressed().subscribe(this::onRightButton)
        // mouseConnected reflects only what onConnected has received so far.
        if (context.isInDeXMode()) {
            analytics.logEventWithParam(
                AnalyticsEvent.DEX_MODE,
                AnalyticsParam.HARDWARE_MOUSE_CONNECTED,
                if (mouseConnected) "YES" else "NO")
        }
    }

    fun detach() {
        mouseProcessor ?: return
        // Fresh this::onConnected references still match the subscribed ones, since bound
        // references compare equal by receiver and function.
        mouseProcessor?.secondaryButtonPressed()?.unsubscribe(this::onConnected)
        mouseProcessor?.isTouching()?.unsubscribe(this::onLeftButton)
        mouseProcessor?.primaryButtonPressed()?.unsubscribe(this::onRightButton)
        mouseProcessor = null
    }

    // A mouse whose product id matches an attached USB device is reported as USB, otherwise as Bluetooth.
    private fun getDeviceType(device: InputDevice): String {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        return if (usbManager.deviceList.values.any { it.productId == device.productId }) {
            "USB"
        } else {
            "Bluetooth"
        }
    }

    private fun onConnected(connected: Boolean) {
        // Repeated values are ignored, so only a switch from false to true or back is logged.
        if (mouseConnected == connected) return
        mouseConnected = connected
        // The state is stored before this check, so a missing device skips logging but still
        // records the change.
        val device = mouseProcessor?.getInputDevice() ?: return
        val params =
            mapOf(
                AnalyticsParam.NAME to device.name,
                AnalyticsParam.TYPE to
                    getDeviceType(
                        device
                    ),
            )
        analytics.logEventWithParams(
            AnalyticsEvent.HARDWARE_MOUSE_CONNECTED,
            params)
    }

    private fun onLeftButton(pressed: Boolean) {
        if (pressed) analytics.logEvent(AnalyticsEvent.HARDWARE_MOUSE_LEFT_BUTTON_DOWN)
    }

    private fun onRightButton(pressed: Boolean) {
        if (pressed) analytics.logEvent(AnalyticsEvent.HARDWARE_MOUSE_RIGHT_BUTTON_DOWN)
    }
}
