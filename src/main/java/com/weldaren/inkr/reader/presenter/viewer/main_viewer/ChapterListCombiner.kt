/*
 * Merges a title query result, a chapter query result and an optional recently-read record into
 * one result. That result pairs the title's removed-from-sale flag with its chapter list, sorted
 * by order. A failed title query only sets the flag to false, while a failed chapter query is
 * returned as it is.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle

internal class ChapterListCombiner {

    operator fun invoke(
        result1: ICDResult<List<IKTitle>, ICDError>,
        result2: ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>,
        title: LibrarySyncedRecentlyReadTitle?
    ): ICDResult<Pair<Boolean, List<Chapter>>, ICDError> {
        // Reads the flag from the first title of a successful result; an error, an empty list or a
        // null flag gives false.
        val isTitleRemoved =
            (result1 as? ICDResult.Success)?.data?.firstOrNull()?.isRemovedFromSale
                ?: false

        when (result2) {
            is ICDResult.Success -> {
                val (chapters, statuses) = result2.data
                val progresses = title?.chapterProgresses ?: emptyMap()

                // A chapter with no entry in statuses counts as LOCKED, and one with no progress
                // counts as 0; any null from Chapter.fromIKChapter is dropped.
                val domainChapterList: List<Chapter> = chapters
                    .mapNotNull { ikChapter ->
                        val chapterLockedStatus =
                            statuses[ikChapter.oid] ?: ChapterLockedStatus.LOCKED
                        val chapterProgress =
                            progresses[ikChapter.oid] ?: 0f
                        Chapter.fromIKChapter(ikChapter, chapterLockedStatus, chapterProgress)
                    }
                    .sortedBy {
                        // Sorting happens after mapping, so chapters with orders 3, 1, 2 come out
                        // as 1, 2, 3.
                        it.order
                    }
                return ICDResult.Success(
                    Pair(
                        first = isTitleRemoved,
                        second = domainChapterList
                    )
                )
            }

            is ICDResult.Error -> {
                // The error goes back unchanged and no partial chapter list is built.
                return result2
            }
        }
    }
}
