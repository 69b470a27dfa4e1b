/*
 * Caches titles in the repository, first passing chapter ids to deleteUnpublishedChaptersUseCase
 * when chapters were requested. The chapter step builds a map from title id to chapter ids and
 * runs the deletion only when that map is non-empty. The caching call runs whether or not the
 * chapter step happened.
 */
package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle

internal class DeleteAndCacheTitles(
    private val useCase: DefaultGetTitlesUseCaseImpl,
    private val data: List<DomainTitle>,
    private val requestFields: List<TitleRequestField>,
) {
    suspend operator fun invoke() = useCase.run {
        if (requestFields.any { it is TitleRequestField.Chapters }) {
            data
                .fold(hashMapOf<String, List<String>>()) { map, title ->
                    val ids = title
                        .chapters
                        ?.let { chapters ->
                            val unPublishedChapters = title.scheduleChapters
                                ?.map { cht -> cht.id }
                                ?: emptyList()
                            // Published chapter ids come first, then scheduled ones; a null
                            // scheduleChapters adds nothing.
                            chapters.map { cht -> cht.id } + unPublishedChapters
                        }
                    // Titles with an empty id, a null chapters list or no chapter ids are left out
                    // of the map.
                    if (!ids.isNullOrEmpty() && title.id.isNotEmpty()) {
                        map.also { it[title.id] = ids }
                    } else map
                }
                .apply {
                    if (isNotEmpty()) {
                        deleteUnpublishedChaptersUseCase.execute(this)
                    }
                }
        }
        titlesRepository.cacheTitles(
            titles = data,
            fields = requestFields
        )
    }
}
