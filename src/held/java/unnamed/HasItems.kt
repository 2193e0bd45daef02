/*
 * Keeps a Boolean holder in the composer slot, created once when the slot holds the qn.a.a()
 * value, and starts a collector over this source's interactions that updates the holder.
 */
package unnamed

/** Remembers whether any press of this interaction source is still in progress. */
fun jm0.rememberIsNonEmpty(composer: qn, changed: Int): fc2<Boolean> {
    composer.x(1714643901)
    composer.x(-3687241)
    var remembered = composer.y()
    if (remembered == qn.a.a()) {
        remembered = ia2.j(false, null, 2, null)
        composer.q(remembered)
    }
    composer.M()
    val hasItems = remembered as n01<Boolean>
    r20.f(this, {
        // The list holds each rj1 until an sj1 or qj1 whose a() returns it removes it. The holder
        // is set after every item, so rj1, rj1, sj1 leaves it true.
        val list = mutableListOf<im0>()
        this@rememberIsNonEmpty.a().collect { interaction ->
            if (interaction is rj1) {
                list += interaction
            } else if (interaction is sj1) {
                list -= interaction.a()
            } else if (interaction is qj1) {
                list -= interaction.a()
            }
            hasItems.value = list.isNotEmpty()
        }
    }, composer, changed and 0xe)
    composer.M()

    return hasItems
}
