/*
 * Embeds an Android View in a composition as a LayoutNode. AndroidView first builds a dirty bit
 * set recording whether factory, modifier and update changed, then either skips or emits the node.
 * On insertion, nodeFactory creates an InteropViewHolder, restores any saved hierarchy state and
 * stores the holder in a remembered Ref. The Updater blocks then push modifier, density, update
 * block and layout direction into that holder. With a saveable state registry present, a
 * disposable effect keeps a ViewStateSaver registered under the composite-key string.
 */
package unnamed

import android.content.Context
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

/**
 * Update block that leaves the view unchanged.
 */
val NoOpUpdate: (View) -> Unit = EmptyViewBlock

/**
 * Each parameter has a three-bit field in changed and dirty (factory 0xe, modifier 0x70, update
 * 0x380); only when the caller's field is zero does composer.changed pick the "changed" or "same"
 * bit.
 */
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier?,
    update: ((T) -> Unit)?,
    parentComposer: Composer,
    changed: Int,
    defaults: Int
) {
    // Bits of [defaults]: 1 = factory, 2 = modifier, 4 = update was left to its default value
    var dirty = changed
    val composer = parentComposer.startRestartGroup(-88762710)
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(factory)) 4 else 2) or changed
    }
    val modifierDefaulted = defaults and 2
    var currentModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.changed(modifier)) 32 else 16
    }
    val updateDefaulted = defaults and 4
    var currentUpdate = update
    if (updateDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.changed(update)) 256 else 128
    }
    // Skips only when every parameter carries its "same" bit: all unchanged gives 2 or 16 or 128 =
    // 0x92, so the xor is zero. A changed modifier sets 32 instead of 16, which leaves a bit
    // missing, so the body runs. The restart call passes changed or 1, and 1 is masked but absent
    // from 0x92, so that call never skips.
    if (((dirty and 0x2db) xor 0x92) == 0 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        // Defaults are resolved only in this branch, so a skipped call hands its raw arguments,
        // still flagged in defaults, to the restart lambda.
        if (modifierDefaulted != 0) {
            currentModifier = Modifier
        }
        if (updateDefaulted != 0) {
            currentUpdate = NoOpUpdate
        }
        val context = composer.consume(AndroidCompositionLocals.localContext())
        val materialized = ComposedModifiers.materialize(
            composer,
            SemanticsModifiers.semantics(currentModifier, true, EmptySemanticsBlock)
        )
        val density = composer.consume(CompositionLocals.localDensity())
        val layoutDirection = composer.consume(CompositionLocals.localLayoutDirection())
        val parentReference = Composables.rememberCompositionContext(composer, 0)
        val saveableStateRegistry = composer.consume(SaveableStateRegistries.localSaveableStateRegistry())
        // Key under which the view's hierarchy state is kept in the registry
        val stateKey = Composables.currentCompositeKeyHash(composer, 0).toString()
        // Holder to handle access to the view in the LayoutNode's callbacks
        composer.startReplaceableGroup(-3687241)
        // Created once and remembered, so nodeFactory and the Updater blocks share one holder
        // across recompositions; those blocks read it with !!, relying on nodeFactory having
        // filled it on insertion.
        var rememberedHolder = composer.rememberedValue()
        if (rememberedHolder === Composer.Companion.empty()) {
            rememberedHolder = Ref<InteropViewHolder<T>>()
            composer.updateRememberedValue(rememberedHolder)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val viewHolderState = rememberedHolder as Ref<InteropViewHolder<T>>

        val nodeFactory: () -> LayoutNode = {
            val holder = InteropViewHolder<T>(context, parentReference)
            holder.setFactory(factory)

            @Suppress("UNCHECKED_CAST")
            val savedState =
                saveableStateRegistry?.consumeRestored(stateKey) as? SparseArray<Parcelable>
            if (savedState != null) {
                // consumeRestored hands back state saved earlier under the same key, so the view
                // is restored before the holder is stored in the Ref.
                holder.typedView?.restoreHierarchyState(savedState)
            }

            viewHolderState.value = holder
            holder.layoutNode
        }
        composer.startReplaceableGroup(-2103251527)
        if (composer.applier() !is UiApplier) {
            Composables.invalidApplier()
        }
        composer.startNode()
        // A new node is built only while inserting; otherwise the existing node and its holder are
        // reused.
        if (composer.inserting()) {
            composer.createNode { nodeFactory() }
        } else {
            composer.useNode()
        }
        val updater = Updater.of(composer)
        Updater.set(updater, materialized) { viewHolderState.value!!.modifier = it }
        Updater.set(updater, density) { viewHolderState.value!!.density = it }
        Updater.set(updater, currentUpdate) {
            viewHolderState.value!!.updateBlock = it
        }
        Updater.set(updater, layoutDirection) {
            viewHolderState.value!!.layoutDirection = when (it) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            }
        }
        composer.endNode()
        composer.endReplaceableGroup()

        if (saveableStateRegistry != null) {
            composer.startReplaceableGroup(-88760705)
            // Keyed on the registry and stateKey, so a change to either disposes the old
            // registration and registers a new provider.
            Effects.disposableEffect(saveableStateRegistry, stateKey, {
                // Register a provider so that the view's hierarchy state is saved with the registry
                val registration = saveableStateRegistry.registerProvider(stateKey, ViewStateSaver(viewHolderState))
                ViewDisposableEffect(registration)
            }, composer, 8)
            composer.endReplaceableGroup()
        } else {
            // Empty group keeps the group structure alike in both branches.
            composer.startReplaceableGroup(-88760250)
            composer.endReplaceableGroup()
        }
    }
    // Null when no restart scope is needed; otherwise recomposition calls AndroidView again with
    // the same arguments.
    composer.endRestartGroup()?.updateScope { nextComposer, _ ->
        AndroidView(factory, currentModifier, currentUpdate, nextComposer, changed or 1, defaults)
    }
}
