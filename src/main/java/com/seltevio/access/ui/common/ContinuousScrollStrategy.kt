/*
 * Scroll strategy overriding nothing, so every callback keeps plain RecyclerView behavior.
 */
package com.seltevio.access.ui.common

internal class ContinuousScrollStrategy(view: ScrollableRecyclerView) :
    ScrollableRecyclerView.BaseScrollStrategy(view) {
    
}
