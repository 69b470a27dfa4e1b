/*
 * Declares the domain-layer contract for title data, covering title lookup and caching, library
 * search, recommendations, prominent-title bookkeeping, reader settings and comment counts. Reads
 * that can change over time return a Flow, mostly wrapping DomainResult, and one-shot requests are
 * suspend functions returning DomainResult or plain values. A few calls, such as the
 * prominent-title ones, are ordinary non-suspend functions, so callers can use them outside a
 * coroutine. Several members are deprecated, and their messages steer callers away from
 * BasicTitle, EssentialTitle and DetailTitle toward functions built on DomainTitle and
 * TitleRequestField lists.
 */
package com.weldaren.inkr.reader.domain.repository.title

import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.TitleWithCommentInfo
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface TitlesRepository {

    /**
     * Suspends and returns every library group at once as one LocalLibraryTitles snapshot, not a
     * stream, so later changes need another call.
     */
    suspend fun getAllBasicLibraryTitle(): LocalLibraryTitles

    /**
     * Each requested id maps to a nullable StyleOrigin, so a null value for a key still appears in
     * the map and differs from a missing key.
     */
    fun titleStyleOrigins(ids: List<String>): Flow<DomainResult<Map<String, StyleOrigin?>>>

    suspend fun upsertTitleWithCommentInfo(titleWithCommentInfo: TitleWithCommentInfo): Boolean

    /**
     * The search string is nullable, and requestFields chooses which parts of each DomainTitle the
     * implementation fills in.
     */
    fun searchTitlesInLibrary(searchString: String?, requestFields: List<TitleRequestField>): Flow<DomainResult<List<DomainTitle>>>

    fun getSyncedUpdatedTitles(): Flow<DomainResult<List<LibrarySyncedTitleWithUpdatedChapters>>>

    /**
     * Deprecated like the other BasicTitle, EssentialTitle and DetailTitle members, so new code
     * should use the DomainTitle functions such as cacheTitles.
     */
    @Deprecated(message = "See titles() function. We are going to use DomainTitle soon")
    suspend fun cacheBasicTitles(titles: List<BasicTitle>): Boolean

    @Deprecated(message = "See cacheTitles() function. We are going to use DomainTitle soon")
    @Throws(Throwable::class)
    suspend fun cacheTitle(titles: List<EssentialTitle>)

    /**
     * This overload takes a single DetailTitle and, like the list version, reports failure by
     * throwing.
     */
    @Deprecated(message = "See cacheTitles() function. We are going to use DomainTitle soon")
    @Throws(Throwable::class)
    suspend fun cacheTitle(title: DetailTitle)

    @Deprecated(message = "See titles() function. We are going to use DomainTitle soon")
    fun titleDetail(titleId: String): Flow<DomainResult<DetailTitle>>

    /**
     * Takes one combined String and pairs with lastPickHookProminent and
     * clearLastPickHookProminent, which read and reset the stored value as a String and Long pair.
     */
    fun updateLastPickHookProminent(typeWithIds: String)

    @Deprecated(message = "See cacheTitles() function. We are going to use DomainTitle soon")
    @Throws(Throwable::class)
    suspend fun updateDetailTitles(titles: List<DetailTitle>)

    fun lastPickHookProminent(): Pair<String, Long>

    fun clearLastPickHookProminent()

    suspend fun updateSafeAreaAndSmartZoom(
        titleId: String,
        enableSafeArea: Boolean,
        enableSmartZoom: Boolean
    )

    /**
     * The Flow version emits the hook prominent list again as it changes, while
     * getShownProminentTitle reads the other list once, synchronously.
     */
    fun getShownHookProminentTitle(): Flow<List<Pair<String, Long>>>

    fun getShownProminentTitle(): List<Pair<String, Long>>

    fun saveShownProminentTitle(titleId: String)

    fun saveShownHookProminentTitle(titleId: String)

    fun clearShownHookProminentTitle()

    fun clearShownProminentTitle()

    /**
     * Each recommendation fetch is a one-shot suspend call that wraps its outcome in DomainResult,
     * so callers must handle the failure case and no Flow updates follow.
     */
    suspend fun fetchRecommendedReadingList(): DomainResult<List<String>>

    suspend fun fetchRecommendedSubscribe(): DomainResult<Map<String, List<String>>>

    suspend fun fetchRecommendedLike(): DomainResult<Map<String, List<String>>>

    suspend fun fetchRecommendedReadTitles(): DomainResult<Map<String, List<String>>>

    /**
     * The store variants take a ContentQueryRequestBody to shape the request, while their
     * read-based counterparts take no input.
     */
    suspend fun fetchStoreRecommendedLikeTitles(icqRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>>

    suspend fun fetchRecommendedReadKeywords(): DomainResult<Map<String, List<String>>>

    suspend fun fetchStoreRecommendedKeywords(icqRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>>

    suspend fun fetchStoreRecommendedGenres(icqRequestBody: ContentQueryRequestBody): DomainResult<Map<String, List<String>>>

    suspend fun fetchRecommendedReadGenres(): DomainResult<Map<String, List<String>>>

    suspend fun fetchStoreRecommendedReadTitles(readTitleIds: List<String>): DomainResult<Map<String, List<String>>>

    /**
     * These id fetches return only title ids, so a caller usually passes them to fetchDomainTitles
     * or getTitles to get full titles.
     */
    suspend fun fetchTitleIdsForTitleStripList(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>>

    suspend fun fetchTitleIdsForTopPick(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>>

    suspend fun fetchTitleIdsForNew(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>>

    suspend fun fetchTitleIds(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>>

    suspend fun fetchDomainTitles(ids: List<String>, requestFields: List<TitleRequestField>): DomainResult<List<DomainTitle>>

    @Deprecated(message = "See titles() function. We are going to use DomainTitle soon")
    fun basicTitles(ids: List<String>): Flow<DomainResult<List<BasicTitle>>>

    @Deprecated(message = "See titles() function. We are going to use DomainTitle soon")
    fun essentialTitles(ids: List<String>): Flow<DomainResult<List<EssentialTitle>>>

    fun titleStatus(titleId: String): Flow<DomainResult<TitleStatus>>

    /**
     * level defaults to 0, and cacheTitles uses the same default, so reads and writes line up when
     * callers pass no level.
     */
    fun getTitles(
        ids: List<String>,
        requestFields: List<TitleRequestField>,
        level: Int = 0
    ): Flow<DomainResult<List<DomainTitle>>>

    /**
     * The fields list is passed in with the titles, so the implementation can tell which parts of
     * each DomainTitle were loaded.
     */
    suspend fun cacheTitles(
        titles: List<DomainTitle>,
        fields: List<TitleRequestField>,
        level: Int = 0
    ): Boolean

    /**
     * Results are keyed by the source title id, each with its list of similar titles, and
     * getSimilarTitles returns the same shape as a Flow.
     */
    suspend fun fetchSimilarTitles(
        titleIds: List<String>,
        requestFields: List<TitleRequestField>
    ): DomainResult<Map<String, List<DomainTitle>>>

    fun getSimilarTitles(
        titleIds: List<String>,
        requestFields: List<TitleRequestField>
    ): Flow<DomainResult<Map<String, List<DomainTitle>>>>

    suspend fun saveSimilarTitleIds(map: Map<String, List<String>>)

    suspend fun cleanUpRemovedFromSaleTitles(): Boolean

    suspend fun getMatchedIdsInLibrary(ids: List<String>): List<String>

    /**
     * Each title id maps to a Date and Int pair, so one call updates many titles.
     */
    suspend fun updateTitleLastUpdated(titles: Map<String, Pair<Date, Int>>)

    /**
     * Returns a plain Boolean rather than a DomainResult, so callers get no error detail from it.
     */
    suspend fun updateCommentCount(
        titleId: String,
        threadOID: String,
        count: Int,
        total: Int
    ): Boolean

    /**
     * searchString has a default value, but requestFields has none, so callers must name
     * requestFields when they leave out the search string.
     */
    fun getUpdatedTitles(
        searchString: String = "",
        requestFields: List<TitleRequestField>
    ): Flow<DomainResult<List<DomainTitle>>>

    fun getReleaseFrequency(titleId: String): Int

    fun getCommentThread(oid: String): Flow<CommentThread?>

    /**
     * Groups the library lists returned by getAllBasicLibraryTitle, one list for each state, and
     * the same title may appear in more than one list.
     */
    data class LocalLibraryTitles(
        val likedTitles: List<BasicLibraryTitle>,
        val dislikedTitles: List<BasicLibraryTitle>,
        val readLaterTitles: List<BasicLibraryTitle>,
        val subscribedTitles: List<BasicLibraryTitle>,
        val recentlyReadTitles: List<BasicLibraryTitle>,
        val downloadedTitles: List<BasicLibraryTitle>
    )
}
