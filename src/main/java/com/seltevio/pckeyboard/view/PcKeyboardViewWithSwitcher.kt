/*
 * Adds language switching to the keyboard view, driven by a PcKeyboardSwitcher. Each keyboard
 * event on the language role key is checked in onKeyboardEvent: holding it opens a popup with a
 * RecyclerView of the switcher's languages, and releasing it while no popup is showing moves to
 * the next language in ordinal order. The space key's label is replaced through contentOverride
 * with the selected language's localized name. refreshContentOverride rebuilds that label when
 * observeSwitcher runs, when the switcher state changes, and when the popup opens or closes;
 * showLanguage hides the label while the popup is up.
 */
package com.seltevio.pckeyboard.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.pckeyboard.R
import kotlin.properties.Delegates
import unnamed.InflaterProvider
import unnamed.KeyModifierController.Event
import unnamed.KeyModifierController.EventType
import unnamed.KeyboardStateObserver
import unnamed.KeypadMapping
import unnamed.Language
import unnamed.LanguageListFactory
import unnamed.PcKeyboardDesc
import unnamed.PcKeyboardSwitcher
import unnamed.PopupProvider
import unnamed.RefreshOnChangeCallback
import unnamed.observableNullable

open class PcKeyboardViewWithSwitcher : PcKeyboardView {
    /**
     * Orders by enum ordinal, the same order LanguageAdapter uses, so cycling with the key follows
     * the order of the popup list.
     */
    private class LanguageSortComparator : Comparator<Language> {
        override fun compare(a: Language, b: Language): Int {
            return compareValues(a.ordinal, b.ordinal)
        }
    }

    inner class LanguageAdapter(unsortedLanguages: Iterable<Language>) :
        RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
        /**
         * Sorted once when the adapter is built, so positions in bind index this sorted list;
         * showLanguagePopup builds a new adapter each time it opens.
         */
        val languages = unsortedLanguages.sortedBy { it.ordinal }

        inner class LanguageViewHolder(val button: Button) : RecyclerView.ViewHolder(button) {
            fun bind(position: Int) {
                button.text = button.context.getString(languages[position].localizedNameResId)
                // Re-read on every bind with !!; showLanguagePopup checks it is non-null before
                // attaching the adapter.
                val padding = languageDisplayKeyDesc!!.backgroundPadding
                button.setPadding(padding.left, padding.top, padding.right, padding.bottom)
                button.setTextColor(theme.textColor)
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.singleLineTextSize.toFloat())
                button.background = theme.background
                // Picking a language also dismisses the popup, whose dismiss listener turns the
                // space label back on.
                button.setOnClickListener {
                    switcher!!.selectLanguage(languages[position])
                    dismissPopupIfShowing()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
            val view = inflater.inflate(R.layout.pc_keyboard_switcher_item, parent, false)
            return LanguageViewHolder(view as Button)
        }

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            holder.bind(position)
        }

        override fun getItemCount(): Int {
            return languages.size
        }
    }

    private val widthScale = 1.2f
    private val heightScale = 1.2f
    private val inflater: LayoutInflater by lazy(InflaterProvider(this))
    private val popup: PopupWindow by lazy(PopupProvider(this))
    internal val popupFor: PopupWindow get() = popup
    private val recyclerView: RecyclerView by lazy(LanguageListFactory(this))

    /** The space key, whose label shows the current language. */
    private val languageDisplayKey: Int? get() = keyboard?.modifierStore?.keyCodeOf(KeypadMapping.SpecialKey.SPACE)
    /**
     * Null when the keyboard, its modifier store, desc or the entry for the space key's code is
     * missing.
     */
    private val languageDisplayKeyDesc: PcKeyboardDesc.KeyDesc?
        get() = languageDisplayKey?.let { keys ->
            desc?.keysByCode?.get(keys)
        }
    private val languageSwitchKey: Int? get() = keyboard?.modifierStore?.findRoleKey(KeypadMapping.Role.LANG)

    private var showLanguage: Boolean by Delegates.observable(true, RefreshOnChangeCallback(this))
    var switcher: PcKeyboardSwitcher? by Delegates.observableNullable(onChange = KeyboardStateObserver(this))

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    override fun pressBackKey(): Boolean {
        // Back first closes an open language popup and consumes the press; only with no popup does
        // it reach the parent behaviour.
        return if (dismissPopupIfShowing()) true else {
            super.pressBackKey()
        }
    }

    override fun onKeyboardEvent(event: Event) {
        super.onKeyboardEvent(event)

        // A null switcher or state gives false, as does a single language, so the key does nothing
        // then.
        val canSwitch = switcher?.state?.languages?.size?.let { it > 1 } ?: false
        if (canSwitch) {
            val key = event.key.code
            if (key == languageSwitchKey) {
                // A release after a hold that opened the popup does not also cycle, because the
                // popup is still showing at that moment.
                if (event.type == EventType.HOLD) {
                    showLanguagePopup()
                } else if (event.type == EventType.RELEASE && !popup.isShowing) {
                    switchToNextLanguage()
                }
            }
        }
    }

    fun createSwitcherView(): View {
        return inflater.inflate(R.layout.pc_keyboard_switcher, null)
    }

    fun dismissPopupIfShowing(): Boolean {
        if (popup.isShowing) {
            popup.dismiss()
            return true
        } else {
            return false
        }
    }

    open fun observeSwitcher(old: PcKeyboardSwitcher?, new: PcKeyboardSwitcher?) {
        // The old switcher's observer is removed and the new one registered with addAfterObserver;
        // either way the label is refreshed right away below.
        old?.stateObservers?.removeObserver(this::onSwitcherStateChanged)
        new?.stateObservers?.addAfterObserver(this::onSwitcherStateChanged)

        refreshContentOverride()
    }

    open fun onSwitcherStateChanged(oldState: PcKeyboardSwitcher.State?, newState: PcKeyboardSwitcher.State?) {
        refreshContentOverride()
    }

    private fun showLanguagePopup() {
        if (switcher == null || languageDisplayKeyDesc == null) {
            return
        }

        // The label is hidden while the list is shown; the dismiss listener below restores it.
        showLanguage = false
        refreshContentOverride()

        val languageRecyclerView = recyclerView
        val languages = switcher!!.state.languages
        languageRecyclerView.adapter = LanguageAdapter(languages)

        val desc = languageDisplayKeyDesc!!.layout.bounds
        // With a space key 100 by 50 pixels, the sizes are round(1.2 × 100) = 120 and round(1.2 ×
        // 50) = 60.
        val popupWidth =
            Math.round(widthScale * desc.width)
        val popupHeight =
            Math.round(heightScale * desc.height)

        popup.width = popupHeight

        // Runs on every dismissal, whether from an item click, the back key or
        // dismissPopupIfShowing.
        popup.setOnDismissListener {
            showLanguage = true
            refreshContentOverride()
        }

        popup.showAtLocation(this, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, popupWidth)
    }

    private fun switchToNextLanguage() {
        val refs = switcher!!
        // With sorted languages [A, B, C] and C selected, index 2 gives (2 + 1) % 3 = 0, so A is
        // chosen. If the selected language is not in the list, indexOf gives -1 and the first
        // language is chosen.
        val languages = refs.state.languages.sortedWith(LanguageSortComparator())
        val index = languages.indexOf(refs.state.selectedLanguage)
        refs.selectLanguage(languages[(index + 1) % languages.size])
    }

    companion object {
        /**
         * Lets code outside the class trigger the private refresh.
         */
        fun refreshFor(view: PcKeyboardViewWithSwitcher) = view.refreshContentOverride()
    }

    private fun refreshContentOverride() {
        // Without a space key there is no label to set or remove.
        val key = languageDisplayKey ?: return

        if (showLanguage && switcher != null) {
            val text = context.getString(switcher!!.state.selectedLanguage.localizedNameResId)
            // Sets the space key's content to a single label with the language name; the else
            // branch removes that override when the label is hidden or there is no switcher.
            this.contentOverride += key to PcKeyboardDesc.Glyphs.SingleLabel(text)
        } else {
            this.contentOverride -= key
        }
    }
}
