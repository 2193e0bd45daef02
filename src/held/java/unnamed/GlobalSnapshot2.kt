/*
 * Serves reads from a fallback snapshot: the parent when one is given, otherwise whatever aa2.d()
 * holds. The base class gets id 0 and observers that aa2.j and aa2.k build from the given ones and
 * the fallback's f() and h(). Queries and reads go to currentSnapshot(). Apply and state-changing
 * calls end in ma2.a(), which never returns.
 */
package unnamed

/**
 * Read-only snapshot that forwards its reads to [parent], or to the current global snapshot when there is
 * no parent, and rejects every write.
 */
class GlobalSnapshot2 internal constructor(
    private val parent: m01?,
    private val readObserver: ((Any) -> Unit)?,
    private val writeObserver: ((Any) -> Unit)?
) : m01(
    0,
    y92.f.a(),
    aa2.j(
        readObserver,
        parent?.f() ?: (aa2.d().get() as td0).f()
    ),
    aa2.k(
        writeObserver,
        parent?.h() ?: (aa2.d().get() as td0).h()
    )
) {
    override fun D(set: Set<oc2>) {
        ma2.a()
    }

    /**
     * Each given observer is joined with this snapshot's own f() or h() before the call is
     * forwarded. This means a nested snapshot still reaches the observers already attached here.
     */
    override fun F(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?): m01 =
        currentSnapshot().F(
            aa2.j(readObserver, f()),
            aa2.k(writeObserver, h())
        )

    /**
     * The fallback is looked up on every call and never stored. With no parent, it follows
     * whatever aa2.d() holds at that moment.
     */
    fun currentSnapshot(): m01 = parent ?: aa2.d().get() as m01

    /**
     * The Nothing return type means ma2.a() never returns normally. j and k depend on that.
     */
    fun throwReadOnlyApply(snapshot: w92): Nothing {
        ma2.a()
    }

    fun throwReadOnlyUnused(snapshot: w92): Nothing {
        ma2.a()
    }

    override fun b() {
        o(true)
    }

    override fun d(): Int {
        return currentSnapshot().d()
    }

    override fun e(): y92 {
        return currentSnapshot().e()
    }

    override fun g(): Boolean {
        return currentSnapshot().g()
    }

    override fun j(w: w92) {
        throwReadOnlyApply(w)
    }

    override fun k(w: w92) {
        throwReadOnlyUnused(w)
    }

    override fun l() {
        currentSnapshot().l()
    }

    override fun m(state: oc2) {
        currentSnapshot().m(state)
    }

    override fun p(s: Int) {
        ma2.a()
    }

    override fun q(value: y92) {
        ma2.a()
    }

    /**
     * As in F, the observer is joined with f() before forwarding.
     */
    override fun r(observer: ((Any) -> Unit)?): w92 {
        return currentSnapshot().r(aa2.j(observer, f()))
    }

    override fun v(): x92 {
        return currentSnapshot().v()
    }

    override fun x(): Set<oc2> {
        return currentSnapshot().x()
    }
}
