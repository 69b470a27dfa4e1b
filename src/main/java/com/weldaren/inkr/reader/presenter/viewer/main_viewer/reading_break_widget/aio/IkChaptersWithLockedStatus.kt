/*
 * Wraps a chapter list and its locked-status map as one successful result, the shape the chapter
 * flow emits for each status update.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus

internal fun pairWithLockedStatus(
    list: List<IKChapter>,
    map: Map<String, ChapterLockedStatus>,
) =
    ICDResult.Success(Pair(list, map))
