/*
 * Lists updated titles by calling the titles repository with a fixed set of thirteen request
 * fields. The repository's flow is returned unchanged.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

internal class SearchUpdateTitlesUseCaseImpl(
    private val titlesRepository: TitlesRepository,
) : SearchUpdateTitlesUseCase {
    override fun execute(search: String?): Flow<DomainResult<List<DomainTitle>>> {
        return titlesRepository.getUpdatedTitles(
            searchString = search ?: "",
            requestFields = listOf(
                TitleRequestField.Essential,
                TitleRequestField.Thumbnail,
                TitleRequestField.ThumbnailImage,
                TitleRequestField.ReleaseStatus,
                TitleRequestField.TotalPublishedChapters,
                TitleRequestField.LastUpdated,
                TitleRequestField.LatestChapterPublishedDate,
                TitleRequestField.MonetizationInfo,
                TitleRequestField.IsRemovedFromSale,
                TitleRequestField.ReleaseFrequency,
                TitleRequestField.SubscriberAccessTimeInSecs,
                TitleRequestField.IsExplicit,
                TitleRequestField.AgeRating
            )
        )
    }
}
