/*
 * Keeps a text field's state between calls: the current text delegate, the layout cache and
 * result, the input session, the selection state and the focus flag. Four visibility flags
 * (cursor, selection, placeholder, handle) are stored in private Observable holders from
 * FlowStateCompose.mutableStateOf. Each flag has a public Boolean property that reads and writes
 * the holder's value, so callers never touch the holder itself. update replaces onValueChange,
 * pushes the color, keyboard actions and focus manager into their holders, and then rebuilds the
 * delegate.
 */
package unnamed

class TextFieldState(var textDelegate: TextDelegate) {
    val layoutCache = TextLayoutCache()
    /**
     * Defaults to a no-op, so the field can be called safely before update supplies the real
     * callback.
     */
    var onValueChange: (TextFieldValue) -> Unit = { _ -> }

    var layoutResult: TextLayoutHolder? = null

    var textInputSession: Rect4? = null

    var selectionState: SelectionState? = null

    var hasPendingUpdate: Boolean = false

    /**
     * Runs the keyboard actions; its actions and focus manager are set in [update].
     */
    val keyboardActions = KeyboardActionRunner()

    var isFocused: Boolean = false

    val textLayoutScheduler = createPaint()

    /**
     * Backing holder for isShowCursor; the next three flags follow the same holder-plus-property
     * pattern.
     */
    private val showCursor: Observable<Boolean> = FlowStateCompose.mutableStateOf(false)

    var isShowCursor: Boolean
        get() = showCursor.value
        set(value) { showCursor.value = value }

    private val showSelection: Observable<Boolean> = FlowStateCompose.mutableStateOf(false)
    var isShowSelection: Boolean
        get() = showSelection.value
        set(value) { showSelection.value = value }

    private val showPlaceholder: Observable<Boolean> = FlowStateCompose.mutableStateOf(false)
    var isShowPlaceholder: Boolean
        get() = showPlaceholder.value
        set(value) { showPlaceholder.value = value }

    private val showHandle: Observable<Boolean> = FlowStateCompose.mutableStateOf(false)

    var isShowHandle: Boolean
        get() = showHandle.value
        set(value) { showHandle.value = value }

    /**
     * Stores the latest callbacks and color and rebuilds the text delegate for the given text and style.
     */
    fun update(
        visualText: AnnotatedText,
        textStyle: TextStyle,
        softWrap: Boolean,
        density: Density,
        resourceLoader: WeightedItem.Transformer,
        onValueChange: (TextFieldValue) -> Unit,
        keyboardActions: KeyboardActions,
        focusManager: FocusManager,
        color: Long
    ) {
        // The callback is replaced on every update, so a later call always sees the latest lambda.
        this.onValueChange = onValueChange

        textLayoutScheduler.setColor(color)
        this.keyboardActions.setKeyboardActions(keyboardActions)
        this.keyboardActions.setFocusManager(focusManager)
        // The previous delegate is passed in with the new text, style, density, loader and wrap
        // setting, and placeholders are always an empty list.
        textDelegate = updateTextDelegate(
            textDelegate,
            visualText,
            textStyle,
            density,
            resourceLoader,
            softWrap,
            placeholders = emptyList(),
        )
    }
}
