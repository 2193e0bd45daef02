/*
 * Keeps the quickpad actions of a remote keypad and reports keypad use to Analytics. loadActions
 * flattens the quickpad item tree level by level into actionsById, and it must run before
 * reportKeyPressed or reportKeypadOpened read that map. dispatchKeyMapping turns a scancode into a
 * key name and hands it to KeyPressTracker. KeyPressTracker merges quick repeated presses of one
 * key into a single analytics event.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.AnyRes
import com.seltevio.access.utils.protobuffers.Quickpad_proto
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

// Тут мы храним экшны удалённой клавиатуры и отправляем сигналы о нажатии в аналитику
class RemoteKeypadShortcuts(
    val context: Context,
    private val remoteKeypadActions: RemoteKeypadActions
) {
    /**
     * Delegates.notNull makes any read of actionsById before loadActions throw
     * IllegalStateException.
     */
    private val actionsByIdDelegate: ReadWriteProperty<Any, Map<Int, Quickpad_proto.Quickpad.Item>> = Delegates.notNull()
    private var actionsById: Map<Int, Quickpad_proto.Quickpad.Item> by actionsByIdDelegate
    /**
     * Keys are integer resource values read from context while the object is being constructed. If
     * two resources hold the same value, the later entry's name wins.
     */
    private val scancodeNames = mapOf(
            getIntegerResource(KeypadScancodes.scancode_shift) to "SHIFT",
            getIntegerResource(KeypadScancodes.scancode_ctrl) to "CTRL",
            getIntegerResource(KeypadScancodes.scancode_alt) to "ALT",
            getIntegerResource(KeypadScancodes.scancode_alt_gr) to "ALT_GR",
            getIntegerResource(KeypadScancodes.scancode_win) to "WIN",
            getIntegerResource(KeypadScancodes.scancode_f1) to "F1",
            getIntegerResource(KeypadScancodes.scancode_f2) to "F2",
            getIntegerResource(KeypadScancodes.scancode_f3) to "F3",
            getIntegerResource(KeypadScancodes.scancode_f4) to "F4",
            getIntegerResource(KeypadScancodes.scancode_f5) to "F5",
            getIntegerResource(KeypadScancodes.scancode_f6) to "F6",
            getIntegerResource(KeypadScancodes.scancode_f7) to "F7",
            getIntegerResource(KeypadScancodes.scancode_f8) to "F8",
            getIntegerResource(KeypadScancodes.scancode_f9) to "F9",
            getIntegerResource(KeypadScancodes.scancode_f10) to "F10",
            getIntegerResource(KeypadScancodes.scancode_f11) to "F11",
            getIntegerResource(KeypadScancodes.scancode_f12) to "F12",
            getIntegerResource(KeypadScancodes.scancode_esc) to "ESC",
            getIntegerResource(KeypadScancodes.scancode_tab) to "TAB",
            getIntegerResource(KeypadScancodes.scancode_backspace) to "BACKSPACE",
            getIntegerResource(KeypadScancodes.scancode_del) to "DELETE",
            getIntegerResource(KeypadScancodes.scancode_ins) to "INSERT",
            getIntegerResource(KeypadScancodes.scancode_space) to "SPACE",
            getIntegerResource(KeypadScancodes.scancode_return) to "RETURN",
            getIntegerResource(KeypadScancodes.scancode_pgup) to "PAGE_UP",
            getIntegerResource(KeypadScancodes.scancode_pgdn) to "PAGE_DOWN",
            getIntegerResource(KeypadScancodes.scancode_home) to "HOME",
            getIntegerResource(KeypadScancodes.scancode_end) to "END",
            getIntegerResource(KeypadScancodes.scancode_arrow_left) to "ARROW_LEFT",
            getIntegerResource(KeypadScancodes.scancode_arrow_right) to "ARROW_RIGHT",
            getIntegerResource(KeypadScancodes.scancode_arrow_up) to "ARROW_UP",
            getIntegerResource(KeypadScancodes.scancode_arrow_down) to "ARROW_DOWN",
            getIntegerResource(KeypadScancodes.scancode_caps) to "CAPS_LOCK",
            getIntegerResource(KeypadScancodes.scancode_num) to "NUM_LOCK",
            getIntegerResource(KeypadScancodes.scancode_scrl) to "SCROLL_LOCK",
            getIntegerResource(KeypadScancodes.scancode_prsc) to "PRINT_SCREEN",
            getIntegerResource(KeypadScancodes.scancode_break) to "BREAK",
            getIntegerResource(KeypadScancodes.scancode_page_bar_main) to "MAIN",
            getIntegerResource(KeypadScancodes.scancode_page_bar_actions) to "ACTIONS",
            getIntegerResource(KeypadScancodes.scancode_page_bar_func) to "FUNC",
            getIntegerResource(KeypadScancodes.scancode_page_bar_ext) to "EXT",
            getIntegerResource(KeypadScancodes.scancode_page_kb_alpha) to "ALPHA",
            getIntegerResource(KeypadScancodes.scancode_page_kb_sym) to "SYM",
            getIntegerResource(KeypadScancodes.scancode_page_kb_lang) to "LANG"
    )

    // Запоминаем, какой хоткей нажали
    private val tracker: KeyPressTracker = KeyPressTracker()

    fun getIntegerResource(@AnyRes resId: Int): Int {
        return context.resources.getInteger(resId)
    }

    private fun getAnalytics(): Analytics = Analytics.getInstance()

    /**
     * Depth counts from the top-level quickpad items, which are level 0, and -1 means the item was
     * not found.
     */
    private fun getItemLevel(item: Quickpad_proto.Quickpad.Item): Int =
        findItemDepth(item, remoteKeypadActions.quickpad.subItemsList)

    fun reportKeyPressed(scancode: Int) {
        // Scancodes that match no loaded quickpadActionId are ignored. The !! holds because the
        // key was just found in the map.
        if (scancode in actionsById.keys) {
            getAnalytics().logEventWithParam(AnalyticsEvent.KEYPAD_ACTION_PRESSED, AnalyticsParam.TITLE, actionsById[scancode]!!.title)
        }
    }

    fun reportKeypadOpened() {
        // With no loaded actions nothing is logged, not even KEYPAD_OPENED.
        if (actionsById.isEmpty()) {
            return
        }
        actionsById.values.also {
            getAnalytics().logEventWithParam(AnalyticsEvent.KEYPAD_OPENED, AnalyticsParam.NUMBER_OF_ACTIONS, it.size.toString())
            // One KEYPAD_ACTION_SHOWN event is logged per action, and getItemLevel searches the
            // tree again from the top for each item.
            it.forEach { item ->
                mapOf(
                        AnalyticsParam.TITLE to item.title,
                        AnalyticsParam.LEVEL to getItemLevel(item).toString()
                ).also { params -> getAnalytics().logEventWithParams(AnalyticsEvent.KEYPAD_ACTION_SHOWN, params) }
            }
        }
    }

    // Определяем имя нажатой клавиши: специальные клавиши берём из таблицы, остальные — из маппинга
    fun dispatchKeyMapping(scancode: Int, mapping: KeypadMapping) {
        when {
            // The branches are checked in order. The four key checks all take the name from the
            // table, and that name is null when the scancode is missing there. A null name from
            // any branch skips recording.
            mapping.isModifierKey(scancode) -> scancodeNames[scancode]
            mapping.isFunctionKey(scancode) -> scancodeNames[scancode]
            mapping.isSpecialKey(scancode) -> scancodeNames[scancode]
            mapping.isPageKey(scancode) -> scancodeNames[scancode]
            else -> mapping.getKeyName(scancode, KeypadMapping.KeyMappingMode.PLAIN)
        }?.also {
            tracker.recordKey(it)
        }
    }

    /**
     * Items are listed breadth first. For top-level A and B, where A holds A1, the list is A, B,
     * A1. If items share a quickpadActionId, only the last one is kept.
     */
    fun loadActions() {
        flattenItems(remoteKeypadActions.quickpad.subItemsList).also {
            actionsById = it.associate { item -> item.quickpadActionId to item }
        }
    }

    companion object {
        /**
         * Each loop pass checks one tree level, and the search stops at the first level holding an
         * equal item. For example, with top-level [A, B] and A holding [A1], A1 gives 1: level 0
         * misses, and the next level is [A1]. The result is -1 once a level has no children.
         */
        fun findItemDepth(item: Quickpad_proto.Quickpad.Item, items: List<Quickpad_proto.Quickpad.Item>, depth: Int = 0): Int {
            var currentItems = items
            var level = depth
            while (currentItems.isNotEmpty()) {
                if (item in currentItems) return level
                val nextItems = ArrayList<Quickpad_proto.Quickpad.Item>()
                currentItems.forEach {
                    nextItems.addAll(it.subItemsList)
                }
                level++
                currentItems = nextItems
            }
            return -1
        }

        fun flattenItems(
                items: List<Quickpad_proto.Quickpad.Item>,
                startList: List<Quickpad_proto.Quickpad.Item> = emptyList()
        ): List<Quickpad_proto.Quickpad.Item> {
            var list = startList
            var currentItems = items
            while (currentItems.isNotEmpty()) {
                val nextItems = ArrayList<Quickpad_proto.Quickpad.Item>()
                currentItems.forEach {
                    nextItems.addAll(it.subItemsList)
                }
                // list + currentItems builds a new list on each pass, so startList is left
                // unchanged and its items come before the tree items.
                list = list + currentItems
                currentItems = nextItems
            }
            return list
        }
    }

    // Копим повторные нажатия одной клавиши и отправляем их в аналитику одним событием
    class KeyPressTracker {
        data class KeyEvent(
            val name: String,
            val count: Int
        ) {
            fun toAnalyticsParams(): Map<AnalyticsParam, String> {
                return mapOf(AnalyticsParam.KEY to name, AnalyticsParam.COUNT to count.toString())
            }
        }

        /**
         * The 2000 ms flush runs on the main thread, and removeCallbacksAndMessages(null) clears
         * every callback posted to this handler.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
        private var pending: KeyEvent? = null

        /**
         * pending is cleared whether or not an event was sent, so each pending key is sent at most
         * once.
         */
        private fun sendPendingKey() {
            pending?.also {
                Analytics.getInstance().logEventWithParams(AnalyticsEvent.ADDITIONAL_KEY_PRESSED, it.toAnalyticsParams())
            }
            pending = null
        }

        fun recordKey(name: String) {
            // Cancelling first restarts the timer on every press, so a key is sent only after 2000
            // ms without any press.
            mainHandler.removeCallbacksAndMessages(null)
            run {
                when (pending?.name) {
                    // For the same key, the count grows: three quick TAB presses become one event
                    // with COUNT 3. A different key first sends the old pending event and then
                    // starts again at 1.
                    name -> pending!!.copy(count = pending!!.count + 1)
                    else -> {
                        sendPendingKey()
                        KeyEvent(name, 1)
                    }
                }
            }.also {
                pending = it
                mainHandler.postDelayed({ sendPendingKey() }, 2000L)
            }
        }
    }
}
