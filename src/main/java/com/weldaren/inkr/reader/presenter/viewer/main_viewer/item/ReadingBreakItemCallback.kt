/*
 * Declares the actions a reading-break item hands off, from closing the viewer to getting
 * membership.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.graphics.Rect

interface ReadingBreakItemCallback {
    fun closeViewer(rect: Rect)
    fun smoothScrollToNextChapter(chapterId: String)
    fun seeOtherChapter()
    fun rateLocalizationQuality(chapterId: String)
    fun getINKRMembership()
}
