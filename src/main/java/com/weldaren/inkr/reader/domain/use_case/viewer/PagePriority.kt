/*
 * Says where the viewer should start: at an overall reading progress, at a chapter progress, at a
 * page index, or at the end. Every case carries the view's width and height, and AtIndex's
 * isUnlock defaults to false.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress

sealed class PagePriority {
    data class AtOverallProgress(
        val readingProgress: Float,
        val viewWidth: Int,
        val viewHeight: Int
    ) : PagePriority()

    data class AtChapterProgress(
        val chapterProgress: ChapterProgress,
        val viewWidth: Int,
        val viewHeight: Int
    ) : PagePriority()

    data class AtIndex(
        val index: Int,
        val viewWidth: Int,
        val viewHeight: Int,
        val isUnlock: Boolean = false
    ) : PagePriority()

    data class End(
        val viewWidth: Int,
        val viewHeight: Int,
    ) : PagePriority()
}
