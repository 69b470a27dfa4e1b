/*
 * Only an upward swipe calls initViewTreeOwners on the preview fragment, yet true is returned for
 * every direction.
 */
package com.weldaren.inkr.reader.presenter.title_browser

import com.weldaren.inkr.reader.presenter.view.OnSwipeListener

class TitleBrowserPreviewSwipeListener(private val fragment: TitleBrowserPreviewFragment) : OnSwipeListener() {
    override fun write(direction: Direction): Boolean {
        if (direction == Direction.UP) {
            fragment.initViewTreeOwners()
        }
        return true
    }
}
