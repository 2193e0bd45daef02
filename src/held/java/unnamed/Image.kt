/*
 * Builds one layout node with no children. First each argument flagged in defaults is replaced by
 * a fallback. Then an optional semantics modifier is built and appended to the caller's modifier,
 * and that chain is passed with the painter and drawing options to c81.b. The node is then created
 * or reused, and the measure policy, density and layout direction are written to it. Last, a
 * restart lambda is registered that calls Image again with the resolved values.
 */
package unnamed

/**
 * Draws [painter] in an empty layout node, adding image semantics when
 * [contentDescription] is set. Each bit of [defaults] marks an argument
 * that takes its default value.
 */
fun Image(
    painter: a81,
    contentDescription: String?,
    modifier: ky0?,
    alignment: e2?,
    contentScale: op?,
    alpha: Float,
    colorFilter: vk?,
    composer: qn,
    changed: Int,
    defaults: Int
) {
    val restartComposer = composer.h(-816797925)
    // Bits 1 and 2 are never checked, so painter and contentDescription are always used as given.
    // For example, defaults = 0x24 replaces only the modifier with ky0.l and alpha with 1.0f.
    val resolvedModifier = if ((defaults and 4) != 0) ky0.l else modifier
    val resolvedAlignment = if ((defaults and 8) != 0) e2.a.b() else alignment
    val resolvedContentScale = if ((defaults and 0x10) != 0) op.a.a() else contentScale
    val resolvedAlpha = if ((defaults and 0x20) != 0) 1.0f else alpha
    val resolvedColorFilter = if ((defaults and 0x40) != 0) null else colorFilter

    val semanticsModifier: ky0
    if (contentDescription != null) {
        restartComposer.x(-816797602)
        val companion = ky0.l
        restartComposer.x(-3686930)
        val descriptionChanged = restartComposer.N(contentDescription)
        // The semantics block is remembered until the description changes
        var semanticsBlock = restartComposer.y()
        // The block is rebuilt on the first composition, when the slot still holds the qn.a.a()
        // value, or when N reports a different description. Otherwise the stored lambda is reused.
        if (descriptionChanged || semanticsBlock == qn.a.a()) {
            semanticsBlock = { semantics: m22 ->
                k22.w(semantics, contentDescription)
                k22.E(semantics, ly1.b.c())
            }
            restartComposer.q(semanticsBlock)
        }
        restartComposer.M()
        semanticsModifier = e22.b(companion, false, semanticsBlock as (m22) -> Unit, 1, null)
        restartComposer.M()
    } else {
        restartComposer.x(-816797458)
        restartComposer.M()
        semanticsModifier = ky0.l
    }

    // resolvedModifier must be non-null here, so a null modifier is allowed only when bit 4 is
    // set. The semantics modifier is chained after the caller's modifier.
    val paintModifier = c81.b(
        jj.b(resolvedModifier!!.s(semanticsModifier)),
        painter,
        false,
        resolvedAlignment,
        resolvedContentScale,
        resolvedAlpha,
        resolvedColorFilter,
        2,
        null
    )
    val measurePolicy = ImageMeasurePolicy
    restartComposer.x(1376089335)
    val density: yw = restartComposer.m(fo.e())
    val layoutDirection: yq0 = restartComposer.m(fo.i())
    val nodeCompanion = hn.i
    val factory = nodeCompanion.a()
    val skippableUpdate = qr0.a(paintModifier)
    if (restartComposer.j() !is ja) {
        fn.c()
    }
    restartComposer.C()
    // When f() is true the factory is passed to F; otherwise p() is called for the existing node.
    if (restartComposer.f()) {
        restartComposer.F(factory)
    } else {
        restartComposer.p()
    }
    restartComposer.D()
    val updater = hq2.a(restartComposer)
    // Each value is paired with its own setter from hn.i. The three writes happen between D() and
    // c().
    hq2.c(updater, measurePolicy, nodeCompanion.d())
    hq2.c(updater, density, nodeCompanion.b())
    hq2.c(updater, layoutDirection, nodeCompanion.c())
    restartComposer.c()
    skippableUpdate.invoke(e92.a(e92.b(restartComposer)), restartComposer, 0)
    // Each x(key) call in this function has a later matching M() call, and that pairing must be
    // kept when steps are added.
    restartComposer.x(2058660585)
    restartComposer.x(-820202187)
    restartComposer.M()
    restartComposer.M()
    restartComposer.s()
    restartComposer.M()

    // Re-run with the resolved arguments when the scope is recomposed
    val scope = restartComposer.k()
    // When k() returns null, no restart is registered. The re-run passes changed with its lowest
    // bit set and the same defaults, so flagged arguments fall back to the same values again.
    if (scope != null) {
        scope.a { nextComposer: qn, _: Int ->
            Image(
                painter,
                contentDescription,
                resolvedModifier,
                resolvedAlignment,
                resolvedContentScale,
                resolvedAlpha,
                resolvedColorFilter,
                nextComposer,
                changed or 1,
                defaults
            )
        }
    }
}

/** Measure policy that takes the minimum constraints and places nothing. */
object ImageMeasurePolicy : rw0 {
    /**
     * The four intrinsic-size overrides forward to the default helpers in rw0.a.
     */
    override fun a(scope: um0, measurables: List<sm0>, size: Int): Int =
        rw0.a.b(this, scope, measurables, size)

    /**
     * The lambda places nothing, so the node ends up with a size and no content.
     */
    override fun b(measureScope: tw0, measurables: List<pw0>, constraints: Long): sw0 =
        tw0.a.b(measureScope, cp.p(constraints), cp.o(constraints), null, { _: ag1.a -> }, 4, null)

    override fun c(scope: um0, measurables: List<sm0>, size: Int): Int =
        rw0.a.d(this, scope, measurables, size)

    override fun d(scope: um0, measurables: List<sm0>, size: Int): Int =
        rw0.a.a(this, scope, measurables, size)

    override fun e(scope: um0, measurables: List<sm0>, size: Int): Int =
        rw0.a.c(this, scope, measurables, size)
}
