package unnamed

/**
 * The languages that the PC keyboard switches between and the one selected. Its observers are
 * told of each change of its state: those added as before-observers just before it, the others
 * just after it.
 */
class PcKeyboardSwitcher(languages: List<Language>, selectedLanguage: Language) {
    data class State(val languages: List<Language>, val selectedLanguage: Language)

    class StateObservers {
        internal val before = mutableListOf<(State?, State?) -> Unit>()
        internal val after = mutableListOf<(State?, State?) -> Unit>()

        fun addBeforeObserver(observer: (State?, State?) -> Unit) {
            before += observer
        }

        fun addAfterObserver(observer: (State?, State?) -> Unit) {
            after += observer
        }

        fun removeObserver(observer: (State?, State?) -> Unit) {
            before -= observer
            after -= observer
        }
    }

    val stateObservers = StateObservers()

    var state = State(languages, selectedLanguage)
        private set

    fun selectLanguage(language: Language) {
        val old = state
        val new = old.copy(selectedLanguage = language)
        stateObservers.before.forEach { it(old, new) }
        state = new
        stateObservers.after.forEach { it(old, new) }
    }
}
