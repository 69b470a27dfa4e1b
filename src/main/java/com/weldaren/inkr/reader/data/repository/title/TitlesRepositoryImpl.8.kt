package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DislikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDisliked
import com.weldaren.inkr.reader.data.storage.library_title_storage.LibraryTitleStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.RecentlyReadStorage
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentSectionItemUtils
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Builds recommendation queries from local recently read and disliked titles, then hands them to
 * icDataTransferService; the fetchStore methods pass caller input straight through.
 */
internal class TitlesRepositoryImpl(
    private val dislikedTitleStorage: LibraryTitleStorage<DislikedTitleEntity, TitleWithDisliked>,
    private val recentlyReadTitleStorage: RecentlyReadStorage,
    private val icDataTransferService: ICDataTransferService
): TitlesRepository {

    override suspend fun fetchRecommendedReadingList(): DomainResult<List<String>> {
        val readingListFlow = recentlyReadTitleStorage.entities(5).map { entities -> entities.map { it.toBasicLibraryTitle() } }
        // firstOrNull suspends until the storage emits once and keeps only that snapshot, so later
        // changes do not affect this request; a flow that completes empty gives null.
        val likes = readingListFlow.distinctUntilChanged().firstOrNull()
        // Recently read and disliked titles are excluded from the recommendations
        val notInIdsList = arrayListOf<String>()
            .also { list ->
                recentlyReadTitleStorage.ids().distinctUntilChanged().firstOrNull()?.let { list.addAll(it) }
                // Disliked ids are appended after recently read ones; an id found in both stores
                // appears twice in the list.
                dislikedTitleStorage.ids().distinctUntilChanged().firstOrNull()?.let { list.addAll(it) }
            }
        val icqRequestBody = ContentSectionItemUtils.buildIcqRequestBody(
            sectionItem = SectionItemType.Recommendation.ReadingList(emptyList()),
            titles = titleWithTime(likes),
            blockedTitleIds = notInIdsList
        ) ?: run {
            // A null body leaves nothing to query; this non-local return answers with an empty
            // success and makes no network call.
            return DomainResult.success(data = emptyList())
        }
        return icDataTransferService.recommendReadingListTitleIds(icqRequestBody)
    }

    override suspend fun fetchRecommendedLike(): DomainResult<Map<String, List<String>>> {
        val flow = recentlyReadTitleStorage.entities(5).map { entities -> entities.map { it.toBasicLibraryTitle() } }
        val likes = flow.distinctUntilChanged().firstOrNull()
        // Recently read and disliked titles are excluded from the recommendations
        val notInIdsList = arrayListOf<String>()
            .also { list ->
                recentlyReadTitleStorage.ids().distinctUntilChanged().firstOrNull()?.let { list.addAll(it) }
                dislikedTitleStorage.ids().distinctUntilChanged().firstOrNull()?.let { list.addAll(it) }
            }
        val icqRequestBody = ContentSectionItemUtils.buildIcqRequestBody(
            sectionItem = SectionItemType.Recommendation.Like( "", emptyList()),
            titles = titleWithTime(likes),
            blockedTitleIds = notInIdsList
        ) ?: run {
            // No request body means an empty map is returned without calling the service.
            return DomainResult.success(emptyMap())
        }
        return icDataTransferService.recommendBecauseYouLikeTitleIds(icqRequestBody)
    }

    override suspend fun fetchRecommendedSubscribe(): DomainResult<Map<String, List<String>>> {
        val flow = recentlyReadTitleStorage.entities(5).map { entities -> entities.map { it.toBasicLibraryTitle() } }
        val likes = flow.distinctUntilChanged().firstOrNull()
        // Recently read and disliked titles are excluded from the recommendations
        val notInIdsList = arrayListOf<String>()
            .also { list ->
                recentlyReadTitleStorage.ids().distinctUntilChanged().firstOrNull()?.let { list.addAll(it) }
                dislikedTitleStorage.ids().distinctUntilChanged().firstOrNull()?.let { list.addAll(it) }
            }
        val icqRequestBody = ContentSectionItemUtils.buildIcqRequestBody(
            sectionItem = SectionItemType.Recommendation.Subscribe( "", emptyList()),
            titles = titleWithTime(likes),
            blockedTitleIds = notInIdsList
        ) ?: run {
            // No request body means an empty map is returned without calling the service.
            return DomainResult.success(emptyMap())
        }
        return icDataTransferService.recommendBecauseYouSubscribeTitleIds(icqRequestBody)
    }

    override suspend fun fetchStoreRecommendedGenres(icqRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>> {
        return icDataTransferService.recommendReadGenreTitleIds(icqRequestBody)
    }

    override suspend fun fetchStoreRecommendedKeywords(icqRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>> {
        return icDataTransferService.recommendKeywordTitleIds(icqRequestBody)
    }

    /**
     * Takes raw title ids rather than a request body, unlike the other store recommendations.
     */
    override suspend fun fetchStoreRecommendedReadTitles(readTitleIds: List<String>): DomainResult<Map<String, List<String>>> {
        return icDataTransferService.recommendReadTitleIds(readTitleIds)
    }

    /**
     * Same service call as fetchRecommendedLike, but the caller builds the body, so recently read
     * and disliked titles are not excluded here.
     */
    override suspend fun fetchStoreRecommendedLikeTitles(icqRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>> {
        return icDataTransferService.recommendBecauseYouLikeTitleIds(icqRequestBody)
    }
}
