/*
 * Bundles a chapter and a reading direction into one immutable value with value-based equality.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection

data class ViewerChapterChangedData(
    val chapter: Chapter,
    val readingDirection: ReadingDirection
)
