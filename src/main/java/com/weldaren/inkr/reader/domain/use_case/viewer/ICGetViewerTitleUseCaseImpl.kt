/*
 * Fetches the details the viewer shows for a title. It builds a request body for the given title
 * id that selects a fixed set of fields and hands it to the repository's fetchTitle. The fields
 * cover identity, thumbnail, release and reading settings, counts and dates, and availability.
 * They also cover viewer options, ad pacing, monetization, audience and rating, sharing, and
 * language.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 * Holds no state besides the repository, so repeated calls build a fresh request each time.
 */
internal class ICGetViewerTitleUseCaseImpl(
    private val viewerTitlesRepository: ViewerTitlesRepository
) : GetRemoteViewerTitleUseCase {

    override suspend fun execute(titleId: String): DomainResult<ViewerTitle> {
        // Only these top-level fields are requested and no included relation is asked for, so any
        // field removed here is no longer fetched for the title.
        val requestBody = DataRequestBodyBuilder.builder()
            .id(titleId)
            .addSelectFields(
                listOf(
                    DataRequestField.Oid,
                    DataRequestField.Name,
                    DataRequestField.ThumbnailURL,
                    DataRequestField.ThumbnailAvgColor,
                    DataRequestField.ReleaseStatus,
                    DataRequestField.ReleaseFrequency,
                    DataRequestField.ReadingDirection,
                    DataRequestField.TotalPublishedChapters,
                    DataRequestField.ReadingStyle,
                    DataRequestField.UpdatedAt,
                    DataRequestField.SubscribedCount,
                    DataRequestField.LikeCount,
                    DataRequestField.LatestChapterFirstPublishedDate,
                    DataRequestField.IsAvailable,
                    DataRequestField.EnableSafeArea,
                    DataRequestField.EnableSmartZoom,
                    DataRequestField.PagesReadBeforeFullscreenAds,
                    DataRequestField.FirstChapterFirstPublishedDate,
                    DataRequestField.MonetizationModel,
                    DataRequestField.AudienceList,
                    DataRequestField.AgeRating,
                    DataRequestField.BulkDiscountEnable,
                    DataRequestField.DailyRank,
                    DataRequestField.IsRemovedFromSale,
                    DataRequestField.IsExplicit,
                    DataRequestField.ShareLink,
                    DataRequestField.TitleScheduledMonetizationConfig,
                    DataRequestField.MonetizationType,
                    DataRequestField.OriginalLanguage,
                    DataRequestField.IsINKRLocalized
                )
            )
            .build()

        // No mapping or status check happens here; loading, error and success results all pass
        // straight through to the caller.
        return viewerTitlesRepository.fetchTitle(requestBody)
    }
}
