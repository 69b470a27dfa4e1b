/*
 * Reads genre title data from the IC service. fetchTitleIds passes the request straight through
 * and returns the service's result unchanged. titles fetches raw items and converts each one to
 * ICTitleWithSocialStats, turning a failed status or a thrown exception into an error result.
 */
package com.weldaren.inkr.reader.data.repository.title_info

import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.ic.ICTitleWithSocialStats
import com.weldaren.inkr.reader.domain.repository.title_info.ICGenreTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class ICGenreTitlesRepositoryImpl(
    private val icDataTransferService: ICDataTransferService,
) : ICGenreTitlesRepository {
    override suspend fun fetchTitleIds(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>> {
        return icDataTransferService.fetchTitleIdsFromIcqRequestBody(contentQueryRequestBody)
    }

    override suspend fun titles(dataRequestBody: DataRequestBody): DomainResult<List<ICTitleWithSocialStats>> {
        try {
            val titlesResult =
                icDataTransferService.fetchTitlesFromIcdRequestBody(dataRequestBody)

            // If the failed result carries no exception of its own, a generic one is created so
            // the caller always gets one.
            if (titlesResult.status == DomainResult.Status.ERROR) {
                return DomainResult.error(
                    titlesResult.error ?: Exception("Error when fetching titles genre"),
                    null
                )
            }

            // If the service returns null data, this gives a success holding null rather than an
            // empty list.
            return DomainResult.success(
                titlesResult.data?.mapNotNull {
                    // Items whose conversion returns null are dropped, so the list can be shorter
                    // than what the service returned.
                    it.map(ICTitleWithSocialStats::class.java)
                },
            )
        } catch (e: Exception) {
            // This also catches exceptions thrown during conversion, so one bad item fails the
            // whole batch instead of being skipped.
            return DomainResult.error(e)
        }
    }
}
