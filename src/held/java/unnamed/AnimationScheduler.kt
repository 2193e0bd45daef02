/*
 * Drives a set of animated values from frame times and exposes two observable flags that decide
 * whether the frame loop runs. addAnimation or AnimationValue.reset raise startRequested.
 * runFrameLoop then launches an effect that hands each frame time to onFrame, which advances every
 * unfinished animation and sets hasActiveAnimations to whether any is still running. updateValue
 * clears startRequested, so once all animations finish both flags are false and runFrameLoop no
 * longer calls the effect.
 */
package unnamed

import androidx.compose.runtime.Composable

class AnimationScheduler {
    val animations = MutableVector<AnimationValue<*, *>>(arrayOfNulls<AnimationValue<*, *>>(16), 0)
    val startRequestedState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Long.MIN_VALUE marks that no frame has arrived yet. The first frame time becomes the origin
     * for all elapsed times and is not reset afterwards.
     */
    var playTime: Long = Long.MIN_VALUE
    val activeAnimationsState: MutableState<Boolean> = mutableStateOf(true)

    val startRequested: Boolean
        get() = startRequestedState.value

    val hasActiveAnimations: Boolean
        get() = activeAnimationsState.value

    fun addAnimation(animation: AnimationValue<*, *>) {
        animations.add(animation)
        setStartRequested(true)
    }

    fun onFrame(frameTime: Long) {
        if (playTime == Long.MIN_VALUE) {
            playTime = frameTime
        }
        val elapsed = frameTime - playTime
        val list = animations
        var allFinished = true
        val itVector = list.size
        // An empty list skips the loop, leaves allFinished true and so clears hasActiveAnimations.
        // Finished state is checked again after the update, so an animation that ends on this
        // frame already counts as finished.
        if (itVector > 0) {
            @Suppress("UNCHECKED_CAST")
            val vector = list.content as Array<AnimationValue<Any?, AnimationVector>>
            var n = 0
            do {
                val animation = vector[n]
                if (!animation.isFinished()) {
                    animation.updateValue(elapsed)
                }
                if (!animation.isFinished()) {
                    allFinished = false
                }
                n++
            } while (n < itVector)
        }
        setHasActiveAnimations(!allFinished)
    }

    fun removeAnimation(animation: AnimationValue<*, *>) {
        animations.remove(animation)
    }

    @Composable
    fun runFrameLoop() {
        if (hasActiveAnimations || startRequested) {
            // Forwards every frame time to onFrame while this scheduler stays in composition
            LaunchedEffect(this, {
                while (true) {
                    withFrameTime(this@AnimationScheduler::onFrame)
                }
            })
        }
    }

    fun setHasActiveAnimations(z: Boolean) {
        activeAnimationsState.value = z
    }

    fun setStartRequested(z: Boolean) {
        startRequestedState.value = z
    }

    inner class AnimationValue<T, V : AnimationVector>(startValue: T, endValue: T, typeConverter: VectorConverter<T, V>, animationSpec: AnimationSpec<T>) : State<T> {
        var startValue = startValue
        var endValue = endValue
        val typeConverter = typeConverter
        var animationSpec = animationSpec
        val valueState = mutableStateOf(startValue)
        var animationState = TargetAnimation(animationSpec, typeConverter, startValue, endValue)
        /**
         * Times here are relative to the scheduler's first frame. A value that is never reset
         * keeps startTime 0 and so runs on the scheduler's own clock.
         */
        var startTime: Long = 0
        var finished: Boolean = false
        var resetPending: Boolean = false

        override val value: T
            get() = valueState.value

        fun isFinished(): Boolean {
            return finished
        }

        fun reset(startValue: T, endValue: T, animationSpec: AnimationSpec<T>) {
            this.startValue = startValue
            this.endValue = endValue
            this.animationSpec = animationSpec
            animationState = TargetAnimation(animationSpec, typeConverter, startValue, endValue)
            setStartRequested(true)
            finished = false
            // The next updateValue call takes its time as the new startTime. A reset first seen at
            // scheduler time 500 reads the animation at 0, then at 16 on a frame at 516.
            resetPending = true
        }

        fun setValueState(value: T) {
            valueState.value = value
        }

        fun updateValue(time: Long) {
            var time = time
            setStartRequested(false)
            if (resetPending) {
                resetPending = false
                startTime = time
            }
            val elapsed = time - startTime
            // The also block rewrites time to the elapsed value, so isFinishedAt below is asked
            // about the same elapsed time that produced the value.
            setValueState(animationState.valueAt(elapsed.also { time = it }))
            finished = animationState.isFinishedAt(time)
        }
    }
}
