/*
 * Converts each result holding chapters and their statuses into a ChapterList that keeps only the
 * locked chapters, ordered by index, and emits it downstream.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

class OrderDetailViewModelSpecialMap2Collector(
    private val collector: FlowCollector<DomainResult<ChapterList?>>
) : FlowCollector<ICDResult<Pair<List<IKChapter>?, Map<String, ChapterLockedStatus>?>>> {
    override suspend fun emit(
        it: ICDResult<Pair<List<IKChapter>?, Map<String, ChapterLockedStatus>?>>
    ) {
        // When successData() gives null, the pair (null, null) makes the output a success holding
        // null rather than an error.
        val ikChapters = it.successData() ?: (null to null)
        collector.emit(if (ikChapters.first == null) {
            DomainResult.success(null)
        } else {
            ikChapters.first!!
                // only chapters that are still locked are kept
                .map { ch ->
                    val status = ikChapters.second?.get(ch.oid) ?: ChapterLockedStatus.LOCKED
                    if (status == ChapterLockedStatus.LOCKED) {
                        Chapter.fromIKChapter(
                            ch,
                            status = status,
                            progress = 0f
                        )
                    } else {
                        null
                    }
                }
                .filterNotNull()
                .sortedBy { it.index }
                .let {
                    // areAllThumbnailsLoaded is true only when every kept chapter has a thumbnail,
                    // which also holds for an empty list. The third argument is passed as 0.
                    DomainResult.success(
                        ChapterList(
                            areAllThumbnailsLoaded =
                            !it.any { ch -> ch.thumbnail == null },
                            chapters = it,
                            0
                        )
                    )
                }
        })
    }
}
