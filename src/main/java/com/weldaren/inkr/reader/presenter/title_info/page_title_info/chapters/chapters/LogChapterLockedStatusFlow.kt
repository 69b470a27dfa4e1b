/*
 * Writes the chapter locked-status map to the debug log under the TitleInfo tag for tracing.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import android.util.Log

import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus

internal fun logChapterLockedStatusFlow(result: Map<String, ChapterLockedStatus>) {
    // The template uses the map's toString, so each entry is printed.
    Log.d("TitleInfo", "[Chapters] - chapterLockedStatusFlow: $result")
}
