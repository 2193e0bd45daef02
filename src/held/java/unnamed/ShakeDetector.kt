/*
 * Turns accelerometer events into shake callbacks. Each reading is divided by standard gravity,
 * and when the vector's length is above 2.3 g the current listener's onShake runs; with no
 * listener, events are ignored. Every entry point returns early while CrashGuard.isCrashing(this)
 * is true. Any error thrown inside is passed to CrashGuard.reportCrash instead of being rethrown.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector internal constructor() : SensorEventListener {

    internal interface ShakeListener {
        fun onShake()
    }

    private var listener: ShakeListener? = null

    internal fun setListener(listener: ShakeListener?) {
        if (CrashGuard.isCrashing(this)) return
        try {
            this.listener = listener
        } catch (e: Throwable) {
            CrashGuard.reportCrash(e, this)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashGuard.isCrashing(this)) return
        try {
            val thresholdG = 2.3

            listener?.let { it ->
                val currentX = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
                val currentY = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
                val currentZ = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()

                val gX = currentX * currentX
                val gY = currentY * currentY
                val gZ = currentZ * currentZ

                // Example: a reading of (19.6, 9.8, 9.8) m/s² is about (2, 1, 1) g, with magnitude
                // sqrt(6) ≈ 2.45, above 2.3, so onShake runs; a device at rest reads about 1 g.
                val gForce = sqrt(gX + gY + gZ)

                if (gForce > thresholdG) {
                    it.onShake()
                }
            }
        } catch (e: Throwable) {
            CrashGuard.reportCrash(e, this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // ignore
        if (CrashGuard.isCrashing(this)) return
        try {
        } catch (e: Throwable) {
            CrashGuard.reportCrash(e, this)
        }
    }

    companion object
}
