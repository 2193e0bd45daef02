/*
 * Provides a local value as a state object built with the given policy, kept in the composer's
 * remembered slot for the call site.
 */
package unnamed

internal class PolicyStateProvider<T>(
    val policy: StatePolicy<T>,
    defaultFactory: () -> T
) : LocalValueProvider<T>(defaultFactory) {
    override fun provideState(value: T, composer: ComposerContext, changed: Int): ReadableState<T> {
        composer.startGroup(-1007657376)
        // the state is created once and then reused on every later call
        composer.startGroup(-3687241)
        var remembered = composer.rememberedValue()
        if (remembered === ComposerContext.empty) {
            remembered = FlowStateCompose.createState(value, policy)
            composer.updateRememberedValue(remembered)
        }
        composer.endGroup()
        @Suppress("UNCHECKED_CAST")
        val state = (remembered as MutableValueState<T>).apply {
            // The value is written on every call, so a reused state holds the latest argument, not
            // the one it was first created with.
            this.value = value
        }
        composer.endGroup()
        return state
    }
}
