/*
 * Declares deprecated section-title access: a Flow read of titles by ID, caching, fetches that
 * return titles or title ID lists from a DataRequestBody or ContentQueryRequestBody, and
 * recommendation fetches returning string-keyed ID lists. It also keeps two records of shown
 * titles as ID-and-Long pairs, one for prominent and one for hook prominent titles, plus a last
 * hook pick that is updated from a single string and cleared separately.
 */
package com.weldaren.inkr.reader.domain.repository.section_data

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

/**
 * Kotlin reports a warning at each use, showing this message that points callers to
 * TitleRepository.
 */
@Deprecated("This SectionTitleRepository will be removed soon. Use TitleRepository instead")
interface SectionTitleRepository {
    fun titles(ids: List<String>, queryChapters: Boolean = false): Flow<DomainResult<List<SectionTitle>>>

    suspend fun cache(titles: List<SectionTitle>): Boolean

    suspend fun fetchTitles(dataRequestBody: DataRequestBody): DomainResult<List<SectionTitle>>

    suspend fun fetchTitlesForProminent(dataRequestBody: DataRequestBody): DomainResult<List<SectionTitle>>

    /**
     * save shown prominent title ids
     */
    fun saveShownProminentTitle(titleId: String)

    /**
     * see [saveShownProminentTitle]
     */
    fun clearShownProminentTitle()

    /**
     * see [saveShownProminentTitle]
     */
    fun getShownProminentTitle(): List<Pair<String, Long>>

    /**
     * Returns a single pair rather than a list, unlike the shown-title getters.
     */
    fun lastPickHookProminent(): Pair<String, Long>

    fun saveShownHookProminentTitle(titleId: String)

    fun clearShownHookProminentTitle()

    /**
     * Unlike getShownProminentTitle, this read is exposed as a Flow rather than a plain list.
     */
    fun getShownHookProminentTitle(): Flow<List<Pair<String, Long>>>

    fun updateLastPickHookProminent(typeWithIds: String)

    fun clearLastPickHookProminent()

    suspend fun fetchTitleIds(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>>

    suspend fun fetchTitleIdsForTitleStripList(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>>

    suspend fun fetchTitleIdsForNew(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>>

    suspend fun fetchTitleIdsForTopPick(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>>

    suspend fun fetchRecommendedReadTitles(): DomainResult<Map<String, List<String>>>

    suspend fun fetchRecommendedReadKeywords(): DomainResult<Map<String, List<String>>>

    suspend fun fetchRecommendedReadGenres(): DomainResult<Map<String, List<String>>>

    suspend fun fetchRecommendedLike(): DomainResult<Map<String, List<String>>>

    suspend fun fetchRecommendedSubscribe(): DomainResult<Map<String, List<String>>>

    /**
     * Returns a flat ID list, unlike the other recommended fetches, which return maps.
     */
    suspend fun fetchRecommendedReadingList(): DomainResult<List<String>>

    // store

    suspend fun fetchStoreRecommendedLikeTitles(icqRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>>

    /**
     * Takes read title IDs directly, while the other store fetches take a ContentQueryRequestBody.
     */
    suspend fun fetchStoreRecommendedReadTitles(readTitleIds: List<String>): DomainResult<Map<String, List<String>>>

    suspend fun fetchStoreRecommendedKeywords(icqRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>>

    suspend fun fetchStoreRecommendedGenres(icqRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>>
}
