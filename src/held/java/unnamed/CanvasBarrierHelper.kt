/*
 * Runs a canvas reorder or inorder barrier call chosen by a Boolean. On SDK 29 and above it hands
 * the call to uh.a.a. On older versions it looks up Canvas.insertReorderBarrier and
 * Canvas.insertInorderBarrier through reflection, caches them in the two fields, and invokes one
 * of them on each call.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.os.Build
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object CanvasBarrierHelper {
    /**
     * Set only during the first pre-29 call. They stay null if the lookup threw, and a null method
     * makes later calls do nothing.
     */
    private var reorderBarrierMethod: Method? = null
    private var inorderBarrierMethod: Method? = null
    private var reflectionInitialized = false

    @SuppressLint("SoonBlockedPrivateApi")
    fun setReorderBarrier(canvas: Canvas, reorderBarrier: Boolean) {
        if (Build.VERSION.SDK_INT >= 29) {
            uh.a.a(canvas, reorderBarrier)
        } else {
            // The flag is set even when the lookup fails, so a failed lookup is never retried.
            if (!reflectionInitialized) {
                try {
                    if (Build.VERSION.SDK_INT == 28) {
                        // On SDK 28 the lookups go through a reflective call to
                        // Class.getDeclaredMethod itself. The name plus an empty parameter-type
                        // array selects the no-argument overload.
                        val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                            "getDeclaredMethod", String::class.java, arrayOf<Class<*>>()::class.java
                        )
                        reorderBarrierMethod = getDeclaredMethod.invoke(
                            Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()
                        ) as Method?
                        inorderBarrierMethod = getDeclaredMethod.invoke(
                            Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()
                        ) as Method?
                    } else {
                        reorderBarrierMethod =
                            Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        inorderBarrierMethod =
                            Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }
                    reorderBarrierMethod?.isAccessible = true
                    inorderBarrierMethod?.isAccessible = true
                } catch (ignored: IllegalAccessException) {
                } catch (ignored: InvocationTargetException) {
                } catch (ignored: NoSuchMethodException) {
                }
                reflectionInitialized = true
            }
            try {
                // Exactly one barrier runs: true picks the reorder method and false picks the
                // inorder method.
                if (reorderBarrier) {
                    reorderBarrierMethod?.invoke(canvas)
                }
                if (!reorderBarrier) {
                    inorderBarrierMethod?.invoke(canvas)
                }
            } catch (ignored: IllegalAccessException) {
            } catch (ignored: InvocationTargetException) {
            }
        }
    }
}
