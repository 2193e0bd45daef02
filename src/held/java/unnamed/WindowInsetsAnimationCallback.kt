/*
 * Copies inset animation state into the five holders of windowInsets, each tied to one type mask
 * from dy2.m. In callback b every holder whose type is in the animation's d() mask gets i(), and
 * in callback c it gets j(). In callback d every holder whose type appears in any running
 * animation receives that type's insets and a progress value. The platform insets are returned
 * unchanged.
 */
package unnamed

import kotlin.math.max

class WindowInsetsAnimationCallback(
    private val windowInsets: sy1
) : cy2.b(
    0
) {

    override fun b(animation: cy2) {
        if (animation.d() and dy2.m.b() != 0) {
            windowInsets.b().i()
        }
        if (animation.d() and dy2.m.e() != 0) {
            windowInsets.c().i()
        }
        if (animation.d() and dy2.m.d() != 0) {
            windowInsets.a().i()
        }
        if (animation.d() and dy2.m.f() != 0) {
            windowInsets.h().i()
        }
        if (animation.d() and dy2.m.a() != 0) {
            windowInsets.d().i()
        }
    }

    override fun c(animation: cy2) {
        if (animation.d() and dy2.m.b() != 0) {
            windowInsets.b().j()
        }
        if (animation.d() and dy2.m.e() != 0) {
            windowInsets.c().j()
        }
        if (animation.d() and dy2.m.d() != 0) {
            windowInsets.a().j()
        }
        if (animation.d() and dy2.m.f() != 0) {
            windowInsets.h().j()
        }
        if (animation.d() and dy2.m.a() != 0) {
            windowInsets.d().j()
        }
    }

    override fun d(platformInsets: dy2, runningAnimations: MutableList<cy2>): dy2 {
        applyAnimatedInsets(windowInsets.b(), platformInsets, runningAnimations, dy2.m.b())
        applyAnimatedInsets(windowInsets.c(), platformInsets, runningAnimations, dy2.m.e())
        applyAnimatedInsets(windowInsets.a(), platformInsets, runningAnimations, dy2.m.d())
        applyAnimatedInsets(windowInsets.h(), platformInsets, runningAnimations, dy2.m.f())
        applyAnimatedInsets(windowInsets.d(), platformInsets, runningAnimations, dy2.m.a())
        return platformInsets
    }

    private fun applyAnimatedInsets(
        insetsType: q01,
        insets: dy2,
        list: MutableList<cy2>,
        i: Int
    ) {
        // list.first() cannot fail here because any() matched at least one element. The progress
        // is the largest b() across all running animations, including ones without this type:
        // values 0.3 and 0.8 give 0.8.
        if (list.any { (it.d() and i) != 0 }) {
            val animatedInsets = insetsType.a()
            val typeInsets = insets.f(i)
            jl0.b(animatedInsets, typeInsets)
            val fr = list.first().b()
            val progress =
                list.drop(1).fold(fr) { acc, animation -> max(acc, animation.b()) }
            insetsType.k(progress)
        }
    }
}
