/*
 * Deletes unpublished chapters for the titles held in a mutable holder. It then caches the
 * holder's chapter map with reading-progress fields left out.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import kotlin.jvm.internal.Ref

private suspend fun cacheRequestedChaptersAfterDelete(
    impl: DefaultGetChaptersForTitlesUseCaseImpl,
    data: Ref.ObjectRef<Map<String, List<DomainChapter>>>,
    requestFields: List<ChapterRequestField>
) {
    // Keeps every title key and swaps each chapter for its id; a title with no chapters maps to an
    // empty list.
    val titlesToChapterIdsMap = data.element.mapValues { (_, chapters) ->
        chapters.map { it.id }
    }
    impl.deleteUnpublishedChaptersUseCase.execute(titlesToChapterIdsMap)
    // This runs after the delete returns and reads data.element again, so it caches the holder's
    // value at that point.
    impl.chaptersRepository.cacheChapters(
        data.element,
        requestFields.toMutableList().apply {
            removeAll(readingProgressFieldFilterForDelete)
        }
    )
}
