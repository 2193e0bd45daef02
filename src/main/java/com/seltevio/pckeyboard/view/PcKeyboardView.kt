/*
 * Draws one page of a PC-style keyboard description and turns touches into key presses and
 * releases on a KeyModifierController. Assigning keyboard, desc, contentOverride or
 * currentPageIndex runs a callback through an observable delegate, and each path ends by
 * rebuilding the KeyboardDrawer and requesting layout and redraw. A new desc builds glyph and
 * label overrides and registers them with the controller's modifierStore; a new keyboard moves
 * event subscriptions and those overrides to itself. onDraw and onMeasure read the current page,
 * and releasing a key whose code matches a page's code makes that page current.
 */
package com.seltevio.pckeyboard.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.min
import kotlin.properties.Delegates
import com.seltevio.pckeyboard.R
import unnamed.KeyModifierController
import unnamed.KeyboardDrawer
import unnamed.KeyStyle
import unnamed.KeypadMapping
import unnamed.PcKeyboardDesc
import unnamed.PcKeyboardDesc.KeyDesc
import unnamed.PcKeyboardDesc.Glyphs
import unnamed.PcKeyboardDesc.PageDesc
import unnamed.ScreenSize
import unnamed.Transform
import unnamed.distinctObservable
import unnamed.ifAllNotNull
import unnamed.labelsOf

open class PcKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var keyboard: KeyModifierController? by Delegates.distinctObservable(null) { _, old, new ->
        onKeyboardChanged(old, new)
    }

    var desc: PcKeyboardDesc? by Delegates.distinctObservable(null) { _, old, new ->
        onDescChanged(old, new)
    }

    var contentOverride: Map<Int, Glyphs> by Delegates.distinctObservable(emptyMap()) { _, _, _ ->
        rebuildRenderer()
    }

    var currentPageIndex by Delegates.distinctObservable(0) { _, old, new ->
        onPageIndexChanged(old, new)
    }

    /**
     * Null whenever desc or keyboard is missing or the desc has no pages, so onDraw then draws
     * nothing.
     */
    private var renderer: KeyboardDrawer? = null
    /**
     * The overrides currently registered with the controller, kept so they can be removed again
     * when the desc or keyboard changes.
     */
    private var keyOverrides: KeypadMapping.Overrides? = null

    val theme = KeyStyle.fromAttributes(context, attrs)
    /**
     * Read on first touch-down and truncated to whole pixels; it is the radius within which a
     * touch still counts for the nearest key.
     */
    private val keyHitSlop: Int by lazy {
        context.resources.getDimension(R.dimen.kb_key_hit_slop).toInt()
    }

    /**
     * Defaults to a no-op, so onSizeChanged can call it unconditionally.
     */
    var onSizeChangedListener: (w: Int, h: Int, oldw: Int, oldh: Int) -> Unit = { _, _, _, _ -> }

    open fun onDescChanged(old: PcKeyboardDesc?, new: PcKeyboardDesc?) {
        // The old overrides come off the store before new ones are built, so keys from the
        // previous desc stop being remapped.
        if (old != null) {
            val o = keyOverrides
            if (o != null) {
                keyboard?.modifierStore?.removeOverrides(o)
            }
            keyOverrides = null
        }
        if (new != null) {
            // plain glyph content overrides
            val glyphOverrides = new.keysByCode
                .filter { it.value.content is Glyphs.MultiLabel }
                .mapValues { (it.value.content as Glyphs.MultiLabel).multiLabel }
            // label overrides, excluding the keys that switch pages
            val labelOverrides = new.keysByCode
                .filter { it.value.content is Glyphs.SingleLabel && it.value.code !in pageIdsOf(new) }
                .mapValues { labelsOf((it.value.content as Glyphs.SingleLabel).label, 0) }
            val o = KeypadMapping.Overrides(
                glyphOverrides = glyphOverrides,
                labelOverrides = labelOverrides
            )
            keyOverrides = o
            // With no keyboard yet the overrides are only stored; onKeyboardChanged registers them
            // once a keyboard is set.
            keyboard?.modifierStore?.addOverrides(o)
        }
        val currentPage = currentPageIndex
        // Example: 3 pages give maxPage 2, so a current index of 4 falls back to 0. With no desc,
        // maxPage is 0 and only index 0 is kept.
        val maxPage = new?.pages?.let { it.size - 1 } ?: 0
        currentPageIndex = if (currentPage <= maxPage) {
            currentPage
        } else {
            0
        }
        // if this hasn't changed - we should rebuild for the new desc
        if (currentPageIndex == currentPage) {
            rebuildRenderer()
        }
    }

    open fun onKeyboardChanged(old: KeyModifierController?, new: KeyModifierController?) {
        // Subscriptions and overrides move from the old controller to the new one, so events from
        // a detached controller no longer reach this view.
        if (old != null) {
            old.allEvents.unsubscribe(::onKeyboardEvent)
            old.valueHolder.removeListener(::onKeyboardStateChanged)
            val o = keyOverrides
            if (o != null) {
                old.modifierStore.removeOverrides(o)
            }
        }
        if (new != null) {
            new.allEvents.subscribe(::onKeyboardEvent)
            new.valueHolder.addListener(::onKeyboardStateChanged)
            val o = keyOverrides
            if (o != null) {
                new.modifierStore.addOverrides(o)
            }
        }
        rebuildRenderer()
    }

    open fun onKeyboardEvent(event: KeyModifierController.Event) {
        // Only releases switch pages, so holding a page key does not change the page mid-press.
        if (event.type == KeyModifierController.EventType.RELEASE) {
            // releasing a page key switches to that page
            val page = desc?.pages?.firstOrNull { it.code == event.key.code } ?: return
            // Assigning the index runs onPageIndexChanged, which rebuilds the drawer for the new
            // page's layout.
            currentPageIndex = desc!!.pages.indexOf(page)
        }
    }

    open fun onKeyboardStateChanged(old: KeyModifierController.State, new: KeyModifierController.State) {
        // Key state changes only need a redraw, since the layout and drawer stay the same.
        invalidate()
    }

    open fun onPageIndexChanged(old: Int, new: Int) {
        rebuildRenderer()
    }

    private fun rebuildRenderer() {
        // The block only runs when both desc and keyboard are set; otherwise the renderer becomes
        // null.
        renderer = ifAllNotNull(desc, keyboard) {
            val currentDesc = desc!!
            if (currentDesc.pages.isEmpty()) {
                null
            } else {
                val transform = currentPage!!.layout
                KeyboardDrawer(
                    theme = theme,
                    layout = transform,
                    keyboard = keyboard!!,
                    pagesCodes = pageIdsOf(desc!!),
                    contentOverride = contentOverride
                )
            }
        }
        // Layout is requested as well as a redraw because each page's frame can have a different
        // size.
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val line = currentPage ?: return
        val r = renderer ?: return
        r.drawPage(canvas, line)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val extraHorizontal = (paddingLeft + paddingRight)
        val extraVertical = (paddingTop + paddingBottom)
        // Without a layout, a keyboard and a current page the view measures only its padding.
        if (desc == null || keyboard == null || currentPage == null) {
            setMeasuredDimension(extraHorizontal, extraVertical)
        } else {
            // Example: a frame 300 wide with 10 padding on each side gives 320. AT_MOST 280 yields
            // 280, EXACTLY 400 yields 400, and UNSPECIFIED keeps 320. The height always follows
            // the frame and ignores the spec.
            var width = currentPage!!.layout.placement.frame.width + extraHorizontal
            // clamp the width depending on the measure mode
            when (MeasureSpec.getMode(widthMeasureSpec)) {
                MeasureSpec.AT_MOST -> {
                    width = min(width, MeasureSpec.getSize(widthMeasureSpec))
                }
                MeasureSpec.EXACTLY -> {
                    width = MeasureSpec.getSize(widthMeasureSpec)
                }
            }
            setMeasuredDimension(width, currentPage!!.layout.placement.frame.height + extraVertical)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        onSizeChangedListener(w, h, oldw, oldh)
    }

    /**
     * Presses the key that was touched (or the nearest one within the hit slop)
     * on touch down, and releases the last pressed key on touch up.
     *
     * @see KeyModifierController
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val page = currentPage
        val kb = keyboard
        if (page == null || kb == null) {
            return super.onTouchEvent(event)
        }
        val point = ScreenSize(event.x.toInt(), event.y.toInt())
        // Searches in two steps: first the row whose hit box holds the point, then a key inside
        // that row only, so keys in other rows are not tried.
        fun findKeyAt(line: PageDesc, transform: Transform, screenSize: ScreenSize): KeyDesc? {
            // find the section that contains the point
            return line.rows
                .firstOrNull { screenSize in it.layout.hitBox(transform) }?.run {
                    // then the key within that section
                    return@run keys.firstOrNull { screenSize in it.layout.hitBox(transform) }
                }
        }
        // Used only when no hit box contains the point. It takes the key whose hit-box centre is
        // closest and compares that value with the square of the slop, so with a slop of 12 a key
        // is accepted when the value is at most 144.
        fun findNearestKey(line: PageDesc, transform: Transform, screenSize: ScreenSize, radius: Int): KeyDesc? {
            return line.rows
                .flatMap { it.keys }
                .map { box -> box to box.layout.hitBox(transform).center.distanceTo(screenSize) }
                .minByOrNull { it.second }
                ?.run {
                    return if (second <= radius * radius) {
                        first
                    } else null
                }
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val hit = findKeyAt(page, page.layout, point)
                    ?: findNearestKey(page, page.layout, point, keyHitSlop)
                if (hit != null) {
                    kb.onKeyDown(KeyModifierController.Key.createActiveKey(hit.code))
                }
            }
            MotionEvent.ACTION_UP -> {
                // The release goes to the last key in the controller's state, not to the key under
                // the finger. Other actions, such as move and cancel, are ignored.
                val key = kb.state.keys.lastOrNull()
                if (key != null) {
                    kb.onKeyUp(KeyModifierController.Key.createActiveKey(key.code))
                }
            }
        }
        // Returning true claims the whole gesture, so this view keeps receiving the later events,
        // including the up that releases the key.
        return true
    }

    val backKey: Int?
        get() = currentPage?.backCode

    val currentPage: PageDesc?
        get() = desc?.pages?.getOrNull(currentPageIndex)

    /**
     * Sends a full down-up pair for the current page's back code. It returns false when there is
     * no keyboard or the page defines no back code.
     */
    open fun pressBackKey(): Boolean {
        val kb = keyboard
        val code = backKey
        if (kb != null && code != null) {
            kb.onKeyDown(KeyModifierController.Key.createActiveKey(code))
            kb.onKeyUp(KeyModifierController.Key.createActiveKey(code))
            return true
        }
        return false
    }

    private fun pageIdsOf(body: PcKeyboardDesc): Set<Int> {
        // Pages without a code are skipped. The set keeps page-switching keys out of the label
        // overrides and is passed to the drawer.
        return body.pages.mapNotNull { it.code }.toSet()
    }
}
