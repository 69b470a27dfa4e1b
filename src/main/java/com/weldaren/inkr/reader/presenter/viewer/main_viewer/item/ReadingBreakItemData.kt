/*
 * Holds a reading break's title, chapter, page position and last-chapter flag.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

data class ReadingBreakItemData(
    val titleId: String,
    val chapterId: String,
    val pageOrder: Int,
    val pageId: String,
    val isLastChapter: Boolean
)
