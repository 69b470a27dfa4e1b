/*
 * Stores the chapters fetched for each title through the use case's repository, passing a field
 * list with every reading-progress field removed.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField

private suspend fun cacheRequestedChapters(
    impl: DefaultGetChaptersForTitlesUseCaseImpl,
    data: Map<String, List<DomainChapter>>,
    requestFields: List<ChapterRequestField>
) {
    impl.chaptersRepository.cacheChapters(
        data,
        requestFields.toMutableList().apply {
            // This works on a new mutable copy, so the caller's list keeps its ReadingProgress
            // entries.
            removeAll(readingProgressFieldFilterForCache)
        }
    )
}
