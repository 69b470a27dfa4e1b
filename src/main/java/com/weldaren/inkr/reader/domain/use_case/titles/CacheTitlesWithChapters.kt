package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle

/**
 * This method will clean up the unpublished chapters from cache if request fields contain
 * [TitleRequestField.Chapters], then cache the latest titles.
 */
internal suspend fun cacheTitlesWithChapters(
    impl: DefaultGetTitlesUseCaseImpl,
    data: List<DomainTitle>,
    requestFields: List<TitleRequestField>
) = run {
    // Chapter pruning runs only when chapters were requested; caching below runs either way.
    if (requestFields.any { it is TitleRequestField.Chapters }) {
        val titleIdsWithChapterIds = HashMap<String, List<String>>()
        data.forEach {
            // Scheduled chapter ids are added, so they are kept in cache. Null chapters leaves
            // this null and skips the title.
            val fetchedChapterIds = it.chapters?.map { chapter -> chapter.id }?.plus(
                it.scheduleChapters?.map { chapter -> chapter.id } ?: emptyList()
            )
            // Titles with empty ids or no chapter ids are left out, so their cached chapters are
            // not pruned.
            if (fetchedChapterIds?.isNotEmpty() == true && it.id.isNotEmpty())
                titleIdsWithChapterIds[it.id] = fetchedChapterIds
        }
        if (titleIdsWithChapterIds.isNotEmpty()) {
            // Remove unpublished chapters from cache
            impl.deleteUnpublishedChaptersUseCase.execute(titleIdsWithChapterIds)
        }
    }
    impl.titlesRepository.cacheTitles(titles = data, fields = requestFields)
}
