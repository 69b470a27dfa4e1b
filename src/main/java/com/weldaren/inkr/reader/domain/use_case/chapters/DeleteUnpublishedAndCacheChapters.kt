/*
 * Deletes unpublished chapters for the given titles and then caches that same chapter map. The
 * field list passed to the cache has reading-progress fields removed.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField

private suspend fun deleteUnpublishedAndCacheChapters(
    impl: DefaultGetChaptersForTitlesUseCaseImpl,
    data: Map<String, List<DomainChapter>>,
    requestFields: List<ChapterRequestField>
) {
    // Each title keeps its key, and an empty chapter list gives an empty id list.
    val titlesToChapterIdsMap = data.mapValues { (_, chapters) -> chapters.map { it.id } }
    impl.deleteUnpublishedChaptersUseCase.execute(titlesToChapterIdsMap)
    impl.chaptersRepository.cacheChapters(
        data,
        requestFields.toMutableList().apply {
            // The copy leaves the caller's list untouched.
            removeAll(readingProgressFieldFilterForDeleteAndCache)
        }
    )
}
