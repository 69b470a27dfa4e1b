package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DislikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDisliked
import com.weldaren.inkr.reader.data.storage.library_title_storage.LibraryTitleStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.RecentlyReadStorage
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentSectionItemUtils
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.DateTimeUtils
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.util.Date
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Combines locally stored recently-read and disliked titles with ICDataTransferService queries; it
 * stores nothing itself.
 */
class TitlesRepositoryImpl(

    private val dislikedTitleStorage: LibraryTitleStorage<DislikedTitleEntity, TitleWithDisliked>,
    private val recentlyReadTitleStorage: RecentlyReadStorage,
    private val icDataTransferService: ICDataTransferService,
) : TitlesRepository {

    //region Content quickly query

    override suspend fun fetchTitleIds(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>> {
        return icDataTransferService.fetchTitleIdsFromIcqRequestBody(contentQueryRequestBody)
    }

    override suspend fun fetchTitleIdsForNew(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>> {
        return icDataTransferService.recommendNewTitleIds(contentQueryRequestBody)
    }

    override suspend fun fetchTitleIdsForTopPick(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>> {
        return icDataTransferService.recommendTopPickTitleIds(contentQueryRequestBody)
    }

    override suspend fun fetchTitleIdsForTitleStripList(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>> {
        return icDataTransferService.recommendReadingListTitleIds(contentQueryRequestBody)
    }
    //endregion

    //region Recommended feature titles

    // Maps each title id to its ISO-formatted date, skipping titles without a formatted date
    private fun titleWithTime(data: List<BasicLibraryTitle>?): Map<String, String> = data?.mapNotNull { t ->
        DateTimeUtils.toISODateTimeString(Date(t.date))
            ?.takeUnless { it.isEmpty() }?.let { isoTime ->
                Pair(t.id, isoTime)
            }
    }?.toMap().orEmpty()

    override suspend fun fetchRecommendedReadGenres(): DomainResult<Map<String, List<String>>> {
        // firstOrNull reads one snapshot instead of observing the flow, and yields null if the
        // flow completes without emitting.
        val recent = recentlyReadTitleStorage.entities(5)
            .map { entities -> entities.map { BasicLibraryTitle(it.id, it.date) } }
            .distinctUntilChanged().firstOrNull()
        // Recently read ids go into the excluded list along with disliked ones, so titles already
        // read are left out of the results. An id found in both storages is added twice.
        val disliked = mutableListOf<String>()
        val recentlyReadIds =
            recentlyReadTitleStorage.ids().distinctUntilChanged()
                .firstOrNull()
        recentlyReadIds?.let(disliked::addAll)
        dislikedTitleStorage.ids().distinctUntilChanged().firstOrNull()
            ?.let(disliked::addAll)
        // A null body from the builder ends the call with an empty successful map, and no request
        // is sent.
        val icbRequestBody = ContentSectionItemUtils.buildIcqRequestBody(
            SectionItemType.Recommendation.Genres(query = "", titleIds = emptyList()),
            recentReadTitles = titleWithTime(recent),
            dislikedTitleIds = disliked
        ) ?: return DomainResult.success(emptyMap())
        return icDataTransferService.recommendReadGenreTitleIds(icbRequestBody)
    }

    /**
     * Uses the same inputs and exclusions as fetchRecommendedReadGenres, but with a Read section
     * and the keyword endpoint.
     */
    override suspend fun fetchRecommendedReadKeywords(): DomainResult<Map<String, List<String>>> {
        val recent = recentlyReadTitleStorage.entities(5)
            .map { entities -> entities.map { BasicLibraryTitle(it.id, it.date) } }
            .distinctUntilChanged().firstOrNull()
        val disliked = mutableListOf<String>()
        val recentlyReadIds =
            recentlyReadTitleStorage.ids().distinctUntilChanged()
                .firstOrNull()
        recentlyReadIds?.let(disliked::addAll)
        dislikedTitleStorage.ids().distinctUntilChanged().firstOrNull()
            ?.let(disliked::addAll)
        val icbRequestBody = ContentSectionItemUtils.buildIcqRequestBody(
            SectionItemType.Recommendation.Read(filter = "", titleIds = emptyList()),
            recentReadTitles = titleWithTime(recent),
            dislikedTitleIds = disliked
        ) ?: return DomainResult.success(emptyMap())
        return icDataTransferService.recommendKeywordTitleIds(icbRequestBody)
    }

    override suspend fun fetchRecommendedReadTitles(): DomainResult<Map<String, List<String>>> {
        // Sends up to 10 recent ids with no timestamps or exclusions. When storage yields nothing,
        // an empty list is still sent.
        val input = recentlyReadTitleStorage.entities(10)
            .map { entities -> entities.map { BasicLibraryTitle(it.id, it.date) } }
            .distinctUntilChanged().firstOrNull()?.map { it.id } ?: emptyList()
        return icDataTransferService.recommendReadTitleIds(input)
    }
    //endregion

}
