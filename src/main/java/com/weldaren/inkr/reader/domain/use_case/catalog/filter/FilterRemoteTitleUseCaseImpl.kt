/*
 * Turns a CustomFilter into a content query, asks the section title repository for the ids of
 * matching titles, then has the ICD client fetch those titles with a fixed set of fields and store
 * them locally. The caller gets only Success or a generic error. The fetched titles reach local
 * storage through the client and are not returned by this call.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository

class FilterRemoteTitleUseCaseImpl(private val icdClient: ICDClient, private val sectionTitleRepository: SectionTitleRepository): FilterRemoteTitleUseCase {
    override suspend fun execute(filter: CustomFilter): ICDResult<Unit, ICDError> {
        // Unlock method "paid" maps to Subscription and PayPerChapter, and "ad" maps to Ad. Any
        // other value, or a null or empty list, passes null. For example, ["ad", "paid"] yields
        // only Ad, and only the first status value is used as the release status.
        val remoteFilter = ContentQueryRequestBodyBuilder
            .builder()
            .orStyleOrigin(filter.styles)
            // Only the first unlock method is mapped to monetization models
            .orPublishingMonetizationModel(when (filter.unlockMethods?.firstOrNull()) {
                "paid" -> listOf(MonetizationModel.Subscription.value, MonetizationModel.PayPerChapter.value)
                "ad" -> listOf(MonetizationModel.Ad.value)
                else -> null
            })
            .andGeneres(filter.includeGenres)
            .excludeGenres(filter.excludeGenres)
            .releaseStatus(filter.status?.firstOrNull())
            .build()

        // A result with null data skips the fetch and falls through to the error return.
        val remoteTitleIDs = sectionTitleRepository.fetchTitleIds(contentQueryRequestBody = remoteFilter)
        // No result callbacks are passed and the fetch's return is not checked, so reaching this
        // block always ends in Success.
        remoteTitleIDs.data?.let { data ->
            icdClient.fetchObjectsThenStoreToLocal<IKTitle>(
                data,
                listOf(
                    TitleRequestField.Essential,
                    TitleRequestField.ThumbnailImage,
                    TitleRequestField.IsExplicit,
                    TitleRequestField.KeyGenres,
                    TitleRequestField.PageReadCount,
                    TitleRequestField.Audiences,
                    TitleRequestField.MonetizationInfo,
                    TitleRequestField.TotalPublishedChapters,
                    TitleRequestField.IsRemovedFromSale
                ),
                onReceiveRemoteResult = null,
                onReceiveStoreToLocalResult = null
            )
            return ICDResult.Success(Unit)
        }
        // This is reached only when the id lookup returns null data, and it does not pass on the
        // repository's own error detail.
        return ICDResult.Error(ICDError.SomeThingWentWrong)
    }
}
