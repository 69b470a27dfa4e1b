/*
 * Forwards upward swipes to the fragment's handleSwipeUp and ignores every other direction, null
 * included.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3

import com.weldaren.inkr.reader.presenter.view.OnSwipeListener

class SwipeListener(
    private val fragment: TitleBrowserPreviewFragment3
) : OnSwipeListener() {
    override fun onSwipe(direction: Direction?): Boolean {
        if (direction == Direction.UP) fragment.handleSwipeUp()
        // true is returned even for directions that were not handled.
        return true
    }
}
