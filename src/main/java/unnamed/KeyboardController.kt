/*
 * Keeps the on-screen keybar, the native soft keyboard and the T-mode text box of a remote desktop
 * view in step, using one immutable State that changes only through applyTransition. Window
 * keyboard visibility, preference changes, keybar key events, T-mode text edits and backspace
 * presses each turn into a State copy. The transition hooks then refuse changes while a delayed
 * action is pending, swap the T-mode listeners and show or hide the keybar. updateKeybar builds
 * the keybar layout from a resource page plus generated quickpad pages, filtered by the remote OS
 * and quickpad flags. onAttach/onDetach and onViewCreated/onViewDestroyed are meant to be called
 * in pairs.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView
import com.seltevio.access.ui.remote.desktop.keyboard.TModeEditText
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.Preferences
import com.seltevio.access.utils.protobuffers.KeyEvent_proto
import com.seltevio.access.utils.protobuffers.Quickpad_proto
import com.seltevio.access.utils.protobuffers.Server_proto
import com.seltevio.pckeyboard.view.PcKeyboardView
import kotlin.properties.Delegates

/**
 * Subclasses supply the lock check, keybar key handling, remote key handling and cursor handling.
 * The starting State comes from the preferences and from whatever text the T-mode box already
 * holds.
 */
abstract class KeyboardController(
    val keybarView: PcKeyboardView,
    val remoteKeypadActions: RemoteKeypadActions,
    val remoteKeyboard: KeyInjector,
    val remoteDesktopView: RemoteDesktopView,
    val tmodeTextView: TModeEditText,
    val preferences: Preferences
) : ExecutorStateHolder<KeyboardController.State>(initialState(preferences, tmodeTextView)) {

    companion object {

        /**
         * Starts with the keyboard hidden and the view not created, so nothing is visible until
         * onViewCreated. T-mode counts as enabled when the box already has text, for example text
         * that was restored into it.
         */
        private fun initialState(preferences: Preferences,
            tmodeTextView: TModeEditText
        ): State {
            val keybarForced = preferences.isExtendedKeyboardVisible
            val tmodeEnabled = tmodeTextView.text.toString().isNotEmpty()
            val tmodeText = tmodeTextView.text.toString()

            return State(
                keyboardShown = false,
                viewCreated = false,
                keyboardAllowed = true,
                keybarForced = keybarForced,
                tmodeEnabled = tmodeEnabled,
                tmodeOwnsKeyboard = false,
                tmodeText = tmodeText,
                sourceIsSystem = false
            )
        }
    }

    private val logTag = "KeyboardController"

    private val stateKey = "KB_STATE"
    /**
     * The wait scheduleAction uses for delayed actions; while one is pending, other actions and
     * all state transitions are refused.
     */
    private val actionDelayMs = 250L

    /**
     * Both are read from keybarView resources on first use: pageBarScancode marks the page that
     * hosts the quickpad, and customStartScancode is passed to QuickpadLayout.
     */
    private val customStartScancode by lazy { keybarView.resources.getInteger(ResInteger.scancode_custom_start) }
    private val pageBarScancode by lazy { keybarView.resources.getInteger(ResInteger.scancode_page_bar_actions) }

    private val defaultLayout = KeyFlag.QUICKPAD
    private val keyboardListener = KeyboardModifierListener()

    /**
     * The !! throws if the keybar view has no context; actionSender and keyboardModel read it
     * during construction.
     */
    private val keybarContext: Context
        get() = keybarView.context!!

    private val actionSender = RemoteKeypadShortcuts(keybarContext, remoteKeypadActions)

    // Main thread handler used to schedule delayed keyboard actions.
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Kept in a field so that onDetach can unregister the same instance that onAttach registered.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        onPrefChanged(prefs, key)
    }

    /**
     * True only between posting a delayed action and the end of its run.
     */
    private var actionInProgress = false

    /**
     * Maps quickpad key codes to action ids. It is null until updateKeybar finds a quickpad page,
     * and handleKeyPress treats null as an empty map.
     */
    private var scancodeMap: Map<Int, Int>? = null

    // Leaves T-mode when delete is pressed in an empty T-mode input box.
    private val keyListener = View.OnKeyListener { view, keyCode, event ->
        onBackspaceKey(view, keyCode, event)
    }

    // Listen to content changes within T-mode input box.
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Every edit copies the box text into the state, and this goes through the same
            // transition checks as any other change.
            applyTransition { copy(tmodeText = tmodeTextView.text.toString()) }
        }

        override fun afterTextChanged(s: Editable?) { }
    }

    // Keeps the keyboard state in sync with the keyboard visibility reported by the window.
    private val onChangeCallback = WindowKeyboardObserver.Listener { updateKeybarIfChanged() }
    /**
     * Throws if the remote view's context has no activity. Observing starts in onViewCreated and
     * stops in onViewDestroyed.
     */
    private val windowHelper = WindowKeyboardObserver(remoteDesktopView.context.activity()!!.window, onChangeCallback)

    private val keyboardModel: KeyModifierController = KeyModifierController(keybarContext)

    protected val nativeKeyboard = NativeKeyboard(keybarContext)

    /**
     * Every assignment, even of the same value, calls onOsTypeChanged. The keybar is then rebuilt,
     * because the OS flags decide which keys are kept.
     */
    var osType: Server_proto.Server.OsType by Delegates.observable(Server_proto.Server.OsType.Other) { _, _, _ ->
        onOsTypeChanged()
    }

    /**
     * Installs the key model into the keybar and sends every model event to handleKeyPress. System
     * key events are reported as not consumed, other keys go to the subclass, and text input goes
     * straight to remoteKeyboard.
     */
    init {
        keybarView.keyboard = keyboardModel
        keyboardModel.allEvents.subscribe { handleKeyPress(it) }

        remoteDesktopView.addInputListener(object : RemoteDesktopView.InputListener {
            override fun onKeyInput(event: KeyEvent): Boolean =
                    if (event.isSystem) false else onRemoteKey(event)

            override fun onTextInput(text: String) {
                remoteKeyboard.sendText(text)
            }
        })
    }

    protected abstract fun isKeyboardLocked(): Boolean
    protected abstract fun onKeyPressed(e: KeyModifierController.Event)
    protected abstract fun onRemoteKey(e: KeyEvent): Boolean
    protected abstract fun onCursorMoved(selStart: Int, selEnd: Int)

    /**
     * Sends the characters of a multi-character key event (ACTION_MULTIPLE with
     * an unknown key code) to the remote keyboard as text.
     */
    protected open fun handleCharacterEvent(event: KeyEvent): Boolean = when {
            event.action == KeyEvent.ACTION_MULTIPLE && event.keyCode == KeyEvent.KEYCODE_UNKNOWN
                && event.characters != null -> { remoteKeyboard.sendText(event.characters); true }
            else -> false
        }

    protected fun hideKeyboardNow() = toggleKeyboard(false)

    /**
     * Both build the layout through loadKeyboard, passing keyboardFilter so that keys whose flags
     * the current OS and quickpad flags do not accept are left out.
     */
    protected fun loadKeybarPage(pageId: Int): PcKeyboardDesc? = loadKeyboard { it.renderPage(pageId, ::keyboardFilter) }
    protected fun loadDocument(document: Document): PcKeyboardDesc? = loadKeyboard { it.renderDocument(document, ::keyboardFilter) }

    private fun loadKeyboard(renderDesc: (KeyboardLayoutEngine) -> PcKeyboardDesc): PcKeyboardDesc? {
        return try {
            val res = renderDesc(KeyboardLayoutEngine(keybarContext, ResKeyboard.preset, StringFormat.getScreenSize(keybarContext)))

            // The counts only feed the log; one page with rows of 10 and 12 keys logs pages = 1,
            // rows = 2, keys = 22 (10, 12).
            val numberOfPages = res.pages.size
            val numberOfRows = res.pages.map { it.rows.size }.sum()
            val numberOfKeys = res.pages.map { it.rows.map { it.keys.size }.sum() }.sum()
            val keysPerRow = res.pages.flatMap { it.rows }.map { it.keys.size }.joinToString(", ")
            val keyboardStatsMsg = "Keyboard loaded: pages = $numberOfPages, rows = $numberOfRows, keys = $numberOfKeys ($keysPerRow)"
            PLog.d(logTag, keyboardStatsMsg)

            res
        } catch (th: Throwable) {
            // Any Throwable is logged and shown as a toast, and the caller gets null, which
            // updateKeybar treats as no layout.
            PLog.e(logTag, "Load failed", th)
            Toast.makeText(keybarContext, "Load failed", Toast.LENGTH_SHORT).show()
            null
        }
    }

    private fun loadGeneratedQuickpad(lines: List<PageNode>): List<PcKeyboardDesc.PageDesc>? {
        val qpDoc = Document(lines, "generated_quickpad")
        return loadDocument(qpDoc)?.pages
    }

    /**
     * True also when the context, resources or configuration is null, since null never equals
     * KEYBOARD_NOKEYS.
     */
    protected fun isHardwareKeyboard(): Boolean =
            remoteDesktopView.context?.resources?.configuration?.keyboard != Configuration.KEYBOARD_NOKEYS

    /**
     * Uses isKeyboardActive, so this is false before the view is created or while keyboardAllowed
     * is false, even if keyboardShown is set.
     */
    open fun isKeyboardShown(): Boolean {
        return state.isKeyboardActive
    }

    /**
     * A call made while a delayed action is pending is dropped, not queued. Otherwise every
     * pending callback and message on mainHandler is removed (the null token matches all), and
     * then the action runs now or after actionDelayMs.
     */
    protected fun scheduleAction(isDelayed: Boolean, action: () -> Unit): Unit {
        if (actionInProgress) {
            logMessage("keyboardAction aborted [another in progress]")
            return
        }

        mainHandler.removeCallbacksAndMessages(null)

        when {
            // run immediately;
            !isDelayed -> {
                action()
                logMessage("keyboardAction executed [no delay]")
            }
            else -> {
                // Set before posting so that isTransitionAllowed refuses every transition until
                // the delayed action has run; it is cleared only after the action returns.
                actionInProgress = true
                mainHandler.postDelayed({
                    action()
                    logMessage("keyboardAction executed [after delay]")
                    actionInProgress = false
                }, actionDelayMs)
                logMessage("keyboardAction scheduled [in $actionDelayMs ms]")
            }
        }
    }

    private fun keyboardFilter(keyFlags: AttrFlags): Boolean =
            getKeyboardFlags().accepts(keyFlags)

    /**
     * Logs under stateKey, not logTag.
     */
    protected fun logMessage(msg: String) = PLog.d(stateKey, msg)

    fun onViewCreated() {
        // The observer starts before viewCreated is set, and setting viewCreated alone can show
        // the keybar if it is forced or already marked shown.
        windowHelper.start()
        applyTransition { copy(viewCreated = true) }
    }

    fun onViewDestroyed() {
        windowHelper.stop()
        applyTransition { copy(viewCreated = false) }
    }

    /**
     * Returns the first page that contains any key with the given code, or null when no page does.
     */
    private fun findCellWithKey(page: PcKeyboardDesc, keyCode: Int): PcKeyboardDesc.PageDesc? =
            page.pages.find { cell -> cell.rows.any { it.keys.any { it.code == keyCode } } }

    open fun onAttach() {
        // Applies the current keybar preference before listening for changes, so the state matches
        // the stored value from the start.
        onPreferenceChanged()
        preferences.registerChangeListener(prefsListener)
        remoteKeyboard.addListener(keyboardListener)
        remoteKeypadActions.quickpadEvents.subscribe(::updateKeybar)
    }

    fun showKeyboardNow() {
        toggleKeyboard(true)
    }

    /**
     * Applied to both views so that whichever one holds focus follows the same setting.
     */
    fun setInputConnectionAllowed(allowed: Boolean) {
        remoteDesktopView.setInputConnectionAllowed(allowed)
        tmodeTextView.setInputConnectionAllowed(allowed)
        logMessage("input connection ${describeInputAllowed(allowed)}")
    }

    private fun setKeybarVisible(visible: Boolean) {
        keybarView.setVisibility(if (visible) View.VISIBLE else View.GONE)
        logMessage("keybar ${describeKeybarShown(visible)}")
    }

    /**
     * sourceIsSystem defaults to false; only the window observer path passes true.
     */
    fun toggleKeyboard(keyboardShown: Boolean, sourceIsSystem: Boolean = false) {
        applyTransition { copy(keyboardShown = keyboardShown, sourceIsSystem = sourceIsSystem) }
    }

    /**
     * Despite its name this sets keyboardAllowed. False hides the keybar and makes the keyboard
     * inactive whatever keyboardShown and keybarForced say.
     */
    protected fun setKeybarForcedState(keybarEnabled: Boolean) {
        applyTransition { copy(keyboardAllowed = keybarEnabled) }
    }

    fun toggleNativeKeyboard(
        view: View,
        isShown: Boolean,
        willDelay: Boolean = false
    ) {
        // With willDelay the work runs 250 ms later and blocks other actions and transitions until
        // then. The input connection is switched before the soft keyboard is shown or hidden.
        scheduleAction(willDelay) {
            setInputConnectionAllowed(isShown)
            KeyboardUtils.setSoftKeyboardShown(view, isShown)
            logMessage("native keyboard ${describeKeybarShown(isShown)}")
        }
    }

    override fun onAfterChange(oldState: State, newState: State) {
        super.onAfterChange(oldState, newState)

        // The keybar view is touched only when isKeybarVisible actually differs between the two
        // states.
        if (newState.isVisibilityChanged(oldState))
            setKeybarVisible(newState.isKeybarVisible)

        logMessage("transition end")
    }

    fun toggleTmode() = setTmodeState(!state.tmodeEnabled)

    fun setTmodeState(tmodeState: Boolean) {
        applyTransition {
            // Inside applyTransition the receiver is the old State, so tmodeOwnsKeyboard here is
            // the old value. Enabling T-mode with the keyboard hidden and no hardware keyboard
            // gives shown = true and owns = true; disabling it later gives shown = false, so
            // T-mode closes the keyboard it opened. Enabling while the keyboard is already shown
            // gives owns = false, so disabling keeps it shown. With a hardware keyboard, shown is
            // always false and owns is true.
            val keyboardShown = (tmodeState || !tmodeOwnsKeyboard)
                    && !isHardwareKeyboard()
            val tmodeOwnsKeyboard = !this.keyboardShown && keyboardShown || isHardwareKeyboard()

            copy(
                    keyboardShown = keyboardShown,
                    tmodeEnabled = tmodeState,
                    tmodeOwnsKeyboard = tmodeOwnsKeyboard,
                    sourceIsSystem = false
            )
        }
    }

    override fun onBeforeChange(oldState: State, newState: State) {
        logMessage("transition begin")
        super.onBeforeChange(oldState, newState)

        // Clear the T-mode text whenever T-mode is switched.
        if (oldState.tmodeEnabled != newState.tmodeEnabled)
            tmodeTextView.text?.clear()

        // Listeners follow isTmodeActive, which also needs an active keyboard, so hiding the
        // keyboard detaches them even with T-mode enabled.
        if (newState.isTmodeChanged(oldState)) {
            if (newState.isTmodeActive) {
                tmodeTextView.setOnKeyListener(keyListener)
                tmodeTextView.addTextChangedListener(textWatcher)
            } else {
                tmodeTextView.setOnKeyListener(null)
                tmodeTextView.removeTextChangedListener(textWatcher)
            }
        }
    }

    override fun isTransitionAllowed(oldState: State, newState: State): Boolean {
        logMessage("transition validation:\noldState = $oldState\nnewState = $newState")
        // Every transition is refused while a delayed keyboard action is pending.
        return super.isTransitionAllowed(oldState, newState) && !actionInProgress
    }

    private fun handleKeyPress(event: KeyModifierController.Event) {
        // Keys found in scancodeMap act only on PRESS and never reach onKeyPressed. All other key
        // events, presses and releases alike, are passed to onKeyPressed after any special
        // handling.
        val mappedAction = (scancodeMap ?: emptyMap()).get(event.key.code)

        when {
            mappedAction != null -> {
                // Perform key press action only in the case when user has pressed it, not released.
                if (event.type == KeyModifierController.EventType.PRESS) {
                    actionSender.reportKeyPressed(mappedAction)
                    remoteKeypadActions.performAction(mappedAction)
                }
            }
            else -> {
                val keyCode = event.key.code

                // Handle special keys by checking their mapping to corresponding keyCode.

                if (event.type == KeyModifierController.EventType.PRESS) {
                    when {
                        // On PRESS, the ACTIONS key reports the keypad as opened and the T_MODE
                        // key toggles T-mode. Any other key present in the current keybar layout
                        // is dispatched through its key mapping with the current modifiers.
                        keyCode == keyboardModel.modifierStore.keyCodeOf(KeypadMapping.SpecialKey.ACTIONS) ->
                            actionSender.reportKeypadOpened()
                        keyCode == keyboardModel.modifierStore.keyCodeOf(KeypadMapping.SpecialKey.T_MODE) ->
                            toggleTmode()
                        else ->
                            keybarView.desc?.keysByCode?.get(keyCode)?.let { key ->
                                actionSender.dispatchKeyMapping(key.code, keyboardModel.modifierStore)
                            }
                    }
                }

                onKeyPressed(event)
            }
        }
    }

    fun onDetach() {
        // Undoes the three registrations made in onAttach.
        preferences.unregisterChangeListener(prefsListener)
        remoteKeyboard.removeListener(keyboardListener)
        remoteKeypadActions.quickpadEvents.unsubscribe(::updateKeybar)
    }

    private fun onPreferenceChanged() {
        val inputForced = preferences.isExtendedKeyboardVisible

        logMessage("keybar preference changed to $inputForced")

        applyTransition {
            copy(keybarForced = inputForced)
        }
    }

    private fun updateKeybar() {
        // If the keybar page fails to load, desc becomes null. If no page holds the page-bar key
        // or the quickpad fails to generate, the plain keybar is used and scancodeMap becomes
        // null. Otherwise the generated pages are appended, so 2 keybar pages plus 3 quickpad
        // pages give 5.
        val subItemsId = ResKeyboard.keybar

        val keybarPage = loadKeybarPage(subItemsId)

        val quickpadCell = keybarPage?.let { findCellWithKey(it, pageBarScancode) }
        // The !! throws if the page holding the page-bar key has no code.
        val quickpadLayout = quickpadCell?.let { cell ->
            QuickpadLayout(
                                        remoteKeypadActions.quickpad,
                                        cell.code!!,
                                        pageBarScancode,
                                        customStartScancode
                                    )
                                }

        val qpLines = quickpadLayout?.pages

        // A generated quickpad that fails to load leaves out the quickpad pages.
        val qpPages = qpLines?.let { loadGeneratedQuickpad(it) }

        val subItems = qpPages?.let { generated -> keybarPage?.let { page -> page.pages + generated } }

        val keybarWithQuickpad = subItems?.let { keybarPage?.copy(pages = it) }
                ?: keybarPage

        keybarView.desc = keybarWithQuickpad

        // Replaced on every reload, so mappings from an earlier quickpad do not carry over.
        scancodeMap = quickpadLayout?.actionIdsByKeyCode

        actionSender.loadActions()
    }

    protected open fun onOsTypeChanged() {
        // reload the keybar
        updateKeybar()
    }

    // Updates the keyboard state only when it differs from the window's keyboard visibility.
    private fun updateKeybarIfChanged() {
        // Avoids a transition when the state already matches the window; the true argument marks
        // the change as coming from the system.
        if (state.isKeyboardActive != windowHelper.isKeyboardVisible()) {
            toggleKeyboard(windowHelper.isKeyboardVisible(), true)
        }
    }

    /**
     * A Windows remote with a non-empty quickpad gives WINDOWS plus QUICKPAD, and an unknown OS
     * with an empty quickpad gives no flags.
     */
    private fun getKeyboardFlags(): AttrFlags =
            flagsForOs(osType).union(buildFlags(remoteKeypadActions.quickpad))

    private fun onPrefChanged(prefs: SharedPreferences?, key: String?) {
        // Keys are matched as literal strings, and any other key is ignored.
        if (key == "isExtendedKeyboardVisible")
            onPreferenceChanged()
        else if (key == "disableAutoLockTimer")
            remoteDesktopView.holder.setKeepScreenOn(preferences.isAutoLockTimerDisabled)
    }

    private fun onBackspaceKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes a DEL or FORWARD_DEL key-down only when the box is empty, leaving T-mode. With
        // text present it returns false, so the box deletes the text as usual.
        if ((keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_FORWARD_DEL)
                && event?.action == KeyEvent.ACTION_DOWN) {
            val tmodeText = tmodeTextView.text

            if (tmodeText == null || tmodeText.isEmpty()) {
                setTmodeState(false)
                return true
            }
        }

        return false
    }

    // Flags of the keys available for the given remote OS.
    private fun flagsForOs(osType: Server_proto.Server.OsType): AttrFlags =
            when (osType) {
                Server_proto.Server.OsType.Windows -> Units.of(KeyFlag.WINDOWS)
                Server_proto.Server.OsType.MacOs -> Units.of(KeyFlag.MAC_OS)
                else -> Units.empty()
            }

    // Sets the quickpad flag when the quickpad has sub items.
    private fun buildFlags(quickpad: Quickpad_proto.Quickpad): AttrFlags =
            Units.empty().withFlag(defaultLayout, quickpad.subItemsList.isNotEmpty())

    fun describeInputAllowed(allowed: Boolean): String = if (allowed) "allowed" else "not allowed"

    fun describeKeybarShown(shown: Boolean): String = if (shown) "shown" else "hidden"

    /**
     * isKeybarVisible and isKeyboardActive differ only through keybarForced, so a forced keybar
     * can be visible while the keyboard itself is inactive.
     */
    data class State(
            val viewCreated: Boolean,
            val keyboardShown: Boolean,
            val keyboardAllowed: Boolean,
            val keybarForced: Boolean,
            val tmodeEnabled: Boolean,
            val tmodeOwnsKeyboard: Boolean,
            val tmodeText: String,
            val sourceIsSystem: Boolean
    ) {
        /**
         * Returns true in case if transition to new state requires
         * keyboard visibility change.
         */
        internal fun isVisibilityChanged(oldState: State) =
                oldState.isKeybarVisible != isKeybarVisible

        /**
         * Returns true in case if transition to new state requires
         * native Android keyboard visibility change.
         */
        internal fun isShownChanged(oldState: State) =
                (oldState.isKeyboardActive != isKeyboardActive && !sourceIsSystem)
                        || isKeyboardClosing(oldState)

        /**
         * Compares isTmodeActive, not tmodeEnabled, so a change in keyboard activity alone can
         * count as a T-mode change.
         */
        internal fun isTmodeChanged(oldState: State) =
                oldState.isTmodeActive != isTmodeActive

        /**
         * With the view created and allowed, keyboardShown = false and keybarForced = true, the
         * keybar is visible.
         */
        val isKeybarVisible
            get() = viewCreated && keyboardAllowed
                    && (keyboardShown || keybarForced)

        internal val isKeyboardActive
            get() = viewCreated && keyboardAllowed
                    && keyboardShown

        internal val isTmodeActive
            get() = isKeyboardActive && tmodeEnabled

        /**
         * Counts as opening only when the change comes from the system, such as the window
         * observer.
         */
        internal fun isKeyboardOpening(oldState: State) = !oldState.isKeyboardActive
                && isKeyboardActive && sourceIsSystem

        /**
         * Counts as closing only when T-mode owns the keyboard, as set by setTmodeState.
         */
        internal fun isKeyboardClosing(oldState: State) = oldState.isKeyboardActive
                && !isKeyboardActive && tmodeOwnsKeyboard
    }

    private inner class KeyboardModifierListener : KeyInjector.Listener {
        override fun onModifiersChanged(
                remoteKeyboard: KeyInjector, modifiers: Set<KeyEvent_proto.KeyEvent.Modifier>?
        ) {
            // Ignores the modifiers argument and reads the one-shot and persistent sets from the
            // injector, mapping each into keyboardModel.
            keyboardModel.setModifiers(
                    KeyModifierController.Modifiers(
                            Units.fromSet(KeyEventMapper.mapModifiers(remoteKeyboard.oneShotModifiers)),
                            Units.fromSet(KeyEventMapper.mapModifiers(remoteKeyboard.persistentModifiers))
                    )
            )
        }

        /**
         * A remote keyboard release needs no handling here.
         */
        override fun onRemoteKeyboardReleased(
            remoteKeyboard: KeyInjector?
        ) { }
    }
}
