/*
 * Turns a data-layer result of chapters and their locked statuses into a domain result holding one
 * chapter or the error.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.utils.DomainResult

private fun mapChapterResult(result: ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>): DomainResult<Chapter> {
    return when (result) {
        is ICDResult.Success -> DomainResult.success(
            result.data.first.firstOrNull()?.let {
                Chapter.fromIKChapter(
                    it,
                    result.data.second[it.oid] ?: ChapterLockedStatus.LOCKED
                )
            }
        )
        is ICDResult.Error -> DomainResult.error(result.exception)
    }
}
