/*
 * Turns a quickpad item tree into bar pages and a map from leaf key codes to action ids.
 * buildPages walks the tree level by level and takes every key code from one shared iterator that
 * counts up from firstKeyCode, so codes follow level order. Each page starts with a back key. An
 * item with sub items opens its own page, whose code is that item's key code and whose back code
 * is the code of the page holding the item.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.Quickpad_proto

class QuickpadLayout(val quickpad: Quickpad_proto.Quickpad, val backCode: KeyCode, val pageCode: PageCode, val firstKeyCode: KeyCode) {

    private data class KeyData(val keyCode: KeyCode, val pageCode: PageCode, val item: Quickpad_proto.Quickpad.Item?, val subitems: List<Quickpad_proto.Quickpad.Item>?) {

        fun toKeyButton(): ContentBlock {
            // A key without item and sub items is the page's back key
            if (item == null && subitems == null) {
                return ContentBlock(CommonAttr(base = "key_bar_back", lineNumber = null), keyCode, gravity = Alignment.START)
            } else {
                // item!! holds here because createKey always sets an item, and only the back key
                // has none.
                return ContentBlock(CommonAttr(base = "key_bar_action_base", lineNumber = null), keyCode, label = item!!.title.takeIf { it.isNotEmpty() } ?: " ", scale = 2f, flexible = true, gravity = Alignment.START)
            }
        }
    }

    private data class PageData(val pageCode: PageCode, val backCode: KeyCode, val keys: List<KeyData>) {

        fun toPage(): PageNode {
            // Both branches of toKeyButton set gravity to Alignment.START, so gravity!! holds and
            // every key ends up in one group.
            var keysMap = this.keys.map { it.toKeyButton() }.groupBy { it.gravity!! }
            val row = KeyRow(CommonAttr(base = "row_bar", lineNumber = null), keysMap)
            return PageNode(CommonAttr(base = "page_bar_actions", lineNumber = null), listOf(row), code = pageCode, backCode = backCode)
        }
    }


    private fun buildPages(): List<PageData> {
        // Every createPage call shares this iterator, so call order decides the codes; with
        // firstKeyCode 10 and three root items, the root keys get 10, 11 and 12.
        val keyCodes = generateSequence(firstKeyCode) { it + 1 }.iterator()
        return collectPages(keyCodes, listOf(createPage(keyCodes, pageCode, backCode, quickpad.subItemsList)))
    }

    companion object {

        private fun isLeafKey(key: KeyData): Boolean {
            // A back key has no item, so it is never a leaf.
            return key.item != null && (key.subitems?.isEmpty() ?: true)
        }

        private fun createKey(keyCode: KeyCode, pageCode: PageCode, item: Quickpad_proto.Quickpad.Item): KeyData {
            return KeyData(keyCode, pageCode, item, item.subItemsList)
        }

        private fun createKeys(iterator: Iterator<Int>, items: List<Quickpad_proto.Quickpad.Item>, pageId: Int): List<KeyData> {
            return items.map { createKey(iterator.next(), pageId, it) }
        }

        private fun createPage(iterator: Iterator<Int>, pageCode: PageCode, backCode: KeyCode, items: List<Quickpad_proto.Quickpad.Item>): PageData {
            return PageData(pageCode, backCode, listOf(KeyData(backCode, pageCode, null, null)) + createKeys(iterator, items, pageCode))
        }

        private fun createSubPages(iterator: Iterator<Int>, page: PageData): List<PageData> {
            // Only keys with a non-empty sub item list open a page, so subitems!! below cannot
            // fail.
            val items = page.keys.filter { it.subitems?.isNotEmpty() ?: false }
            return items.map { createPage(iterator, it.keyCode, it.pageCode, it.subitems!!) }
        }

        // Collects pages level by level, each level made of the sub pages of the previous one
        private fun collectPages(iterator: Iterator<Int>, list: List<PageData>, result: List<PageData> = emptyList()): List<PageData> {
            var currentList = list
            var results = result
            // Each pass adds the current level to the results and builds the next level from it;
            // the loop stops at the first level with no sub items.
            while (currentList.isNotEmpty()) {
                val temp = ArrayList<PageData>()
                currentList.forEach { temp.addAll(createSubPages(iterator, it)) }
                results = results + currentList
                currentList = temp
            }
            return results
        }
    }

    val actionIdsByKeyCode: Map<Int, Int>

    val pages: List<PageNode>

    init {
        val pageList = buildPages()
        actionIdsByKeyCode = pageList.flatMap { page -> page.keys.filter { isLeafKey(it) } }.map {
            // Keys that open a sub page are not leaves and get no entry.
            it.keyCode to it.item!!.quickpadActionId
        }.toMap()
        pages = pageList.map { it.toPage() }
    }
}
