/*
 * Gives a ViewModel a one-way event, state and effect loop. sendEvent emits into a shared flow
 * that a coroutine started from init collects, and each event goes to every listener. Listeners
 * change state through reduceState and post one-off effects through sendEffect. State lives in a
 * StateFlow that createInitialState seeds, and effects queue in a buffered channel that is read as
 * a flow. Listeners are disposed in onCleared.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

abstract class BaseViewModel<Event : UiEvent, State : UiState, Effect : UiEffect>(application: Application) :
    AndroidViewModel(application) {

    open val listeners: List<ViewModelListener<Event, State, Effect>> = emptyList()

    val appContext: Context
        get() = getApplication<Application>()

    /**
     * createInitialState runs here, during base-class construction, before any subclass property
     * initializer has run.
     */
    private val mutableState = MutableStateFlow(createInitialState())
    val state: StateFlow<State> = mutableState
    val uiState: State
        get() = state.value

    /**
     * With no replay, an event emitted while no collector is subscribed is dropped rather than
     * kept.
     */
    private val events = MutableSharedFlow<Event>()

    /**
     * Effects wait in the buffer until effectFlow is collected, and receiveAsFlow hands each
     * effect to only one collector.
     */
    private val effectChannel = Channel<Effect>(Channel.BUFFERED)
    val effectFlow: Flow<Effect> = effectChannel.receiveAsFlow()

    init {
        observeEvents()
    }

    override fun onCleared() {
        listeners.forEach { it.onDispose() }
        super.onCleared()
    }

    /**
     * Launched so callers need not suspend, because emit waits until the collector has taken the
     * event.
     */
    fun sendEvent(event: Event) {
        viewModelScope.launch { events.emit(event) }
    }

    open fun dispatchEvent(event: Event) {
        listeners.forEach { listener -> listener.onEvent(event) }
    }

    open fun notifyStateChanged(oldState: State, newState: State) {
        listeners.forEach { listener ->
            listener.onStateChanged(oldState, newState)
        }
    }

    fun sendEffect(builder: () -> Effect) {
        // The builder runs at once on the caller's thread, so the effect reflects the current
        // state, and only the send is deferred.
        val effectValue = builder()
        viewModelScope.launch { effectChannel.send(effectValue) }
    }

    /**
     * Listeners hear of the change before the StateFlow updates, so inside onStateChanged uiState
     * still returns oldState.
     */
    fun reduceState(reducer: State.() -> State) {
        val currentState = uiState
        val newState = currentState.reducer()
        notifyStateChanged(currentState, newState)
        mutableState.value = newState
    }

    abstract fun createInitialState(): State

    /**
     * Runs from init, and a second call would add another collector, so each event would be
     * dispatched twice.
     */
    fun observeEvents() {
        viewModelScope.launch {
            events.collect { event -> dispatchEvent(event) }
        }
    }

    /**
     * Only onEvent must be implemented, and disposal and state-change hooks default to doing
     * nothing.
     */
    interface ViewModelListener<Event : UiEvent, State : UiState, Effect : UiEffect> {
        fun onEvent(event: Event)
        fun onDispose() {}
        fun onStateChanged(oldState: State, newState: State) {}
    }

    /**
     * Base implementation of [ViewModelListener]
     */
    abstract class BaseViewModelListener<Event : UiEvent, State : UiState, Effect : UiEffect>(
        private val viewModel: BaseViewModel<Event, State, Effect>
    ) : ViewModelListener<Event, State, Effect> {
        /**
         * Lets listener code launch work tied to the owning ViewModel's lifetime and read its
         * current state.
         */
        val scope: CoroutineScope
            get() = viewModel.viewModelScope
        val state: State
            get() = viewModel.uiState

        override fun onStateChanged(oldState: State, newState: State) {}

        fun sendEffect(builder: () -> Effect) = viewModel.sendEffect(builder)
        fun reduceState(reducer: State.() -> State) = viewModel.reduceState(reducer)
    }
}
