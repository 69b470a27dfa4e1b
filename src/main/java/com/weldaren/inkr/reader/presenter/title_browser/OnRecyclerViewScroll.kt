/*
 * Callbacks a scrolling list uses to signal upward or downward movement.
 */
package com.weldaren.inkr.reader.presenter.title_browser

interface OnRecyclerViewScroll {
    fun scrollUp()
    fun scrollDown()
}
