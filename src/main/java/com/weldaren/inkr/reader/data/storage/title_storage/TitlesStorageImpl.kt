/*
 * Serves title data to the rest of the app as a thin layer over TitleDao: reads return DAO flows
 * or lists, and writes are suspend calls that forward entities to matching update, insert and
 * upsert DAO methods. Several id-list reads split the ids into chunks of 500, query each chunk,
 * and join the chunk results into one flattened list; the flow versions join them with combine. A
 * few reads add work on top of the DAO: updatedTitles intersects two flows, filterTitles filters
 * genres in memory, and getCommentThread maps title details into comment threads. The comment
 * updates and the cleanup turn any Exception into a false result.
 */
package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.TitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.FeatureTitleWithKeyGenres
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.SearchTitleInfo
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleSocialStatsWithGenres
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleStyleOrigin
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithBasicInf
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithChapters
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithCredits
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDetailInfo
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithEssentialInfo
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithGenres
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithImageAsset
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithKeyGenres
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithRelated
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithSectionData
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithUpdateChapters
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithoutChapterSectionData
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.BannerTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.CMSTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.DetailTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.EssentialTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.FeatureTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleWithLatestChapterPublishedDate
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleWithSocialStatsEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.UpdateDetailEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.ViewerTitleEntity
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.SyncTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithCommentInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

/**
 * The same titleDao is handed to the TitlesStorage superclass and kept here for all delegation
 * below.
 */
class TitlesStorageImpl(private val titleDao: TitleDao) : TitlesStorage(titleDao) {
    /**
     * Queries the DAO once per chunk and concatenates the results in chunk order, so 1,201 ids
     * make three calls with 500, 500 and 201 ids. It is not a suspend function, so each DAO call
     * runs on the calling thread.
     */
    override fun titleIds(ids: List<String>): List<String> {
        // Empty input returns at once without calling the DAO.
        if (ids.isEmpty()) {
            return emptyList()
        }

        // chunked keeps the input order, and only the last chunk can be shorter than 500.
        val chunkIds = ids.chunked(500)

        return chunkIds.map { titleDao.getAllTitleIds(it) }.flatten()
    }

    override fun allTitleIds(): List<String> {
        return titleDao.getAllTitleIds()
    }

    /**
     * The search string goes to the DAO unchanged; all matching is done by the DAO query, as in
     * the other search methods below.
     */
    override fun searchTitles(search: String): Flow<List<TitleWithKeyGenres>> {
        return titleDao.searchTitles(search)
    }

    override fun searchBasicTitlesInLibrary(search: String): Flow<List<SearchTitleInfo>> {
        return flow {
            emit(emptyList())
        }
    }

    override fun searchCmsTitles(search: String): Flow<List<CMSTitleEntity>> {
        return titleDao.searchCmsTitles(search)
    }

    override fun searchGenreTitles(
        search: String,
        genreIds: List<String>
    ): Flow<List<TitleSocialStatsWithGenres>> {
        return titleDao.searchGenreTitles(search, genreIds)
    }

    override fun searchTitlesInLibrary(search: String): Flow<List<String>> {
        return titleDao.searchTitlesInLibrary(search)
    }

    /**
     * Each of the id-list flow reads below follows the same pattern: guard against empty input,
     * build one DAO flow per chunk of 500 ids, then merge the chunk flows with combine.
     */
    override fun basicTitle(ids: List<String>): Flow<List<TitleWithKeyGenres>> {
        // Empty ids give a flow that emits one empty list and completes, so collectors still get a
        // value and combine is never called with zero flows.
        if (ids.isEmpty()) {
            return flow {
                emit(arrayListOf())
            }
        }

        val chunkIds = ids.chunked(500)
        // toTypedArray is needed so the list of chunk flows can be spread into combine's vararg
        // parameter.
        val result = chunkIds.map { titleDao.getBasicTitles(it) }.toTypedArray()

        // combine waits until every chunk flow has emitted once, then emits the concatenation in
        // chunk order and emits again when any chunk changes. With two chunks, a new list from the
        // second chunk is joined with the latest list already seen from the first.
        return combine(*result) { it.toList().flatten() }
    }

    /**
     * Same chunk-and-combine pattern as basicTitle, using the DAO's section title query.
     */
    override fun sectionTitles(ids: List<String>): Flow<List<TitleWithSectionData>> {
        if (ids.isEmpty()) {
            return flow {
                emit(arrayListOf())
            }
        }

        val chunkIds = ids.chunked(500)
        val result = chunkIds.map { titleDao.getSectionTitle(it) }.toTypedArray()

        return combine(*result) { it.toList().flatten() }
    }

    /**
     * Same pattern as sectionTitles but through the DAO query without chapters.
     */
    override fun sectionTitlesWithoutChapters(ids: List<String>): Flow<List<TitleWithoutChapterSectionData>> {
        if (ids.isEmpty()) {
            return flow {
                emit(arrayListOf())
            }
        }

        val chunkIds = ids.chunked(500)
        val result = chunkIds.map { titleDao.getSectionTitleWithoutChapters(it) }.toTypedArray()

        return combine(*result) { it.toList().flatten() }
    }

    /**
     * Same chunk-and-combine pattern, using the DAO's essential title query.
     */
    override fun essentialTitles(ids: List<String>): Flow<List<TitleWithEssentialInfo>> {
        if (ids.isEmpty()) {
            return flow {
                emit(arrayListOf())
            }
        }

        val chunkIds = ids.chunked(500)
        val result = chunkIds.map { titleDao.getEssentialTitle(it) }.toTypedArray()

        return combine(*result) { it.toList().flatten() }
    }

    override fun updateDetailEntity(titleId: String): Flow<UpdateDetailEntity> {
        return titleDao.getUpdateDetailEntity(titleId)
    }

    override fun viewerTitle(id: String): Flow<TitleEntity> {
        return titleDao.getViewerTitle(id)
    }

    override fun titleDetail(id: String): Flow<TitleWithDetailInfo> {
        return titleDao.getTitleDetail(id)
    }

    /**
     * Emits the status string the DAO reports for one title id.
     */
    override fun titleStatus(id: String): Flow<String> {
        return titleDao.getTitleStatus(id)
    }

    override fun allTitles(): Flow<List<TitleEntity>> {
        return titleDao.getAll()
    }

    /**
     * No search filter here; updatedTitles below narrows this same DAO flow by a search.
     */
    override fun syncedUpdatedTitles(): Flow<List<TitleWithUpdateChapters>> {
        return titleDao.getUpdatedTitles()
    }

    /**
     * combine emits again when either the updated titles or the matching id list changes. The `in`
     * check scans the id list for each title, so the work grows with titles times ids.
     */
    override fun updatedTitles(search: String): Flow<List<TitleWithUpdateChapters>> {
        // Keeps the updated titles whose name matches the search; an empty search matches all.
        return combine(titleDao.getUpdatedTitles(), titleDao.searchTitlesInLibrary(search)) { titles, ids ->
            titles.filter { it.subscribedTitle.titleId in ids }
        }
    }

    /**
     * Takes an id list and chunks it like basicTitle, unlike the no-argument getUpdatedTitles used
     * above.
     */
    override fun updateTitles(ids: List<String>): Flow<List<TitleWithUpdateChapters>> {
        if (ids.isEmpty()) {
            return flow {
                emit(arrayListOf())
            }
        }

        val chunkIds = ids.chunked(500)
        val result = chunkIds.map { titleDao.getUpdatedTitles(it) }.toTypedArray()

        return combine(*result) { it.toList().flatten() }
    }

    /**
     * Same chunk-and-combine pattern, using the DAO's CMS title query.
     */
    override fun cmsTitles(ids: List<String>): Flow<List<CMSTitleEntity>> {
        if (ids.isEmpty()) {
            return flow {
                emit(arrayListOf())
            }
        }

        val chunkIds = ids.chunked(500)
        val result = chunkIds.map { titleDao.getTitlesCMS(it) }.toTypedArray()

        return combine(*result) { it.toList().flatten() }
    }

    /**
     * Same chunk-and-combine pattern, using the DAO's feature title query.
     */
    override fun featureTitles(ids: List<String>): Flow<List<FeatureTitleWithKeyGenres>> {

        if (ids.isEmpty()) {
            return flow {
                emit(arrayListOf())
            }
        }

        val chunkIds = ids.chunked(500)
        val result = chunkIds.map { titleDao.getFeatureTitles(it) }.toTypedArray()

        return combine(*result) { it.toList().flatten() }
    }

    override fun filterTitles(
        isSortByNumberOfChapters: Boolean,
        styles: List<String>,
        unlockMethods: List<String>,
        status: List<String>,
        includeGenres: List<String>,
        excludeGenres: List<String>,
        search: String,
    ): Flow<List<SectionTitle>> {
        // The sort flag becomes an Int for the DAO: true maps to 0 and false to 1. Styles, unlock
        // methods, status and search are passed to the query, but the genre lists are not.
        return titleDao.getFilteredTitles(
            if (isSortByNumberOfChapters) 0 else 1,
            styles,
            unlockMethods,
            status,
            search
        ).mapLatest { titles ->
            // Genre filtering is applied in memory on the query result
            titles.filter { title ->
                val genreIds = title.genres?.map { genre -> genre.id } ?: emptyList()
                // A title is kept only when its genres include every id in includeGenres and none
                // in excludeGenres. With include [a] and exclude [b], genres [a, c] pass while [a,
                // b] and [c] fail. Null genres count as empty, so they pass only when
                // includeGenres is empty. mapNotNull then drops titles whose sectionTitle() is
                // null, and mapLatest cancels an unfinished filter pass when the DAO emits again.
                genreIds.containsAll(includeGenres) && genreIds.none { it in excludeGenres }
            }.mapNotNull { it.sectionTitle() }
        }
    }

    override fun titlesByGenre(
        sortOption: Int,
        titleIds: List<String>
    ): Flow<List<TitleSocialStatsWithGenres>> {
        // Both the sort option and the id list go to the DAO as given; the ids are not chunked
        // here.
        return titleDao.getTitlesByGenre(sortOption, titleIds)
    }

    override fun allCmsTitles(): Flow<List<CMSTitleEntity>> {
        return titleDao.getAllTitlesCMS()
    }

    override fun allCmsTitlesIds(): Flow<List<String>> {
        return titleDao.getAllTitlesCMSIds()
    }

    override fun titleStyleOrigin(ids: List<String>): Flow<List<TitleStyleOrigin>> {
        // The ids are passed in one call, without the 500-id chunking used above.
        return titleDao.titleStyleOrigin(ids)
    }

    override fun releaseFrequency(id: String): Int? {
        // Synchronous lookup; a null from the DAO is returned as is.
        return titleDao.getReleaseFrequency(id)
    }

    override suspend fun deleteById(ids: List<String>): Int {
        // Returns whatever count the DAO reports, with no chunking of the id list.
        return titleDao.deleteById(ids)
    }

    /**
     * This and each update, insert and upsert method below pass their argument straight to the DAO
     * method of the same kind and return its result unchanged. Insert variants return the DAO's
     * Array<Long>, update and upsert variants its Int.
     */
    override suspend fun updateFeatureTitles(syncTitles: List<FeatureTitleEntity>): Int {
        return titleDao.updateFeatureTitles(syncTitles)
    }

    override suspend fun insertAllFeatureTitles(syncTitles: List<FeatureTitleEntity>): Array<Long> {
        return titleDao.insertAllFeatureTitles(syncTitles)
    }

    override suspend fun upsertAllFeatureTitles(syncTitles: List<FeatureTitleEntity>): Int {
        return titleDao.upsertAllFeatureTitles(syncTitles)
    }

    override suspend fun updateAllCMSTitles(titles: List<CMSTitleEntity>): Int {
        return titleDao.updateAllCMSTitles(titles)
    }

    override suspend fun insertAllCMSTitles(titles: List<CMSTitleEntity>): Array<Long> {
        return titleDao.insertAllCMSTitles(titles)
    }

    override suspend fun upsertAllCMSTitles(titles: List<CMSTitleEntity>): Int {
        return titleDao.upsertAllCMSTitles(titles)
    }

    override suspend fun updateDetailTitles(titles: List<DetailTitleEntity>): Int {
        return titleDao.updateDetailTitles(titles)
    }

    override suspend fun insertDetailTitles(titles: List<DetailTitleEntity>): Array<Long> {
        return titleDao.insertDetailTitles(titles)
    }

    override suspend fun upsertDetailTitles(titles: List<DetailTitleEntity>): Int {
        return titleDao.upsertDetailTitles(titles)
    }

    override suspend fun updateTitleWithSocialStats(titles: List<TitleWithSocialStatsEntity>): Int {
        return titleDao.updateTitleWithSocialStats(titles)
    }

    override suspend fun insertAllTitleWithSocialStats(titles: List<TitleWithSocialStatsEntity>): Array<Long> {
        return titleDao.insertAllTitleWithSocialStats(titles)
    }

    override suspend fun upsertAllTitleWithSocialStats(titles: List<TitleWithSocialStatsEntity>): Int {
        return titleDao.upsertAllTitleWithSocialStats(titles)
    }

    override suspend fun updateAllEssentialTitles(titles: List<EssentialTitleEntity>): Int {
        return titleDao.updateAllEssentialTitles(titles)
    }

    override suspend fun insertAllEssentialTitles(titles: List<EssentialTitleEntity>): Array<Long> {
        return titleDao.insertAllEssentialTitles(titles)
    }

    override suspend fun upsertAllEssentialTitles(titles: List<EssentialTitleEntity>): Int {
        return titleDao.upsertAllEssentialTitles(titles)
    }

    override suspend fun updateDetailEntity(updateDetailEntity: List<UpdateDetailEntity>): Int {
        return titleDao.updateDetailEntity(updateDetailEntity)
    }

    override suspend fun insertUpdateDetailEntity(updateDetailEntity: List<UpdateDetailEntity>): Array<Long> {
        return titleDao.insertUpdateDetailEntity(updateDetailEntity)
    }

    override suspend fun upsertUpdateDetailEntity(updateDetailEntity: List<UpdateDetailEntity>): Int {
        return titleDao.upsertUpdateDetailEntity(updateDetailEntity)
    }

    override suspend fun updateViewerTitle(viewerTitle: ViewerTitleEntity): Int {
        return titleDao.updateViewerTitle(viewerTitle)
    }

    override suspend fun insertViewerTitle(viewerTitle: ViewerTitleEntity): Long {
        return titleDao.insertViewerTitle(viewerTitle)
    }

    override suspend fun upsertViewerTitles(viewerTitle: ViewerTitleEntity): Int {
        return titleDao.upsertViewerTitles(viewerTitle)
    }

    override suspend fun updateTitlesLatestChapterPublishedDate(titles: List<TitleWithLatestChapterPublishedDate>): Int {
        return titleDao.updateTitlesLatestChapterPublishedDate(titles)
    }

    override suspend fun insertTitlesLatestChapterPublishedDate(titles: List<TitleWithLatestChapterPublishedDate>): Array<Long> {
        return titleDao.insertTitlesLatestChapterPublishedDate(titles)
    }

    override suspend fun upsertTitlesLatestChapterPublishedDate(titles: List<TitleWithLatestChapterPublishedDate>): Int {
        return titleDao.upsertTitlesLatestChapterPublishedDate(titles)
    }

    override suspend fun updateAllBannerTitles(homeTitles: List<BannerTitleEntity>): Int {
        return titleDao.updateAllBannerTitles(homeTitles)
    }

    override suspend fun insertAllBannerTitles(homeTitles: List<BannerTitleEntity>): Array<Long> {
        return titleDao.insertAllBannerTitles(homeTitles)
    }

    override suspend fun upsertAllBannerTitles(homeTitles: List<BannerTitleEntity>): Int {
        return titleDao.upsertAllBannerTitles(homeTitles)
    }

    override suspend fun upsertAllSyncedTitles(syncedTitles: List<SyncTitle>) {
        // Returns nothing; any result from the DAO call is not passed back.
        titleDao.upsertAllSyncedTitles(syncedTitles)
    }

    override suspend fun updateSafeAreaAndSmartZoom(
        titleId: String,
        enableSafeArea: Int,
        enableSmartZoom: Int
    ) {
        // Both flags travel to the DAO as Int values.
        titleDao.updateSafeAreaAndSmartZoom(titleId, enableSafeArea, enableSmartZoom)
    }

    override fun getTitleIdsInLocalData(): List<String> {
        // Synchronous read; it returns the DAO's id list directly.
        return titleDao.getTitleIdsInLocalData()
    }

    override suspend fun updateCommentCount(
        titleId: String,
        threadOID: String,
        count: Int,
        total: Int
    ): Boolean {
        // Returns true only when the DAO call finishes without throwing; any Exception becomes
        // false, so callers cannot tell failures apart.
        return try {
            // The DAO takes count and total before titleId and threadOID, which is a different
            // order from this method's parameters.
            titleDao.updateCommentCount(
                count,
                total,
                titleId,
                threadOID
            )
            true
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun upsertTitleWithCommentInfo(titleWithCommentInfo: TitleWithCommentInfo): Boolean {
        // Same success flag pattern: true after the DAO upsert returns, false on any Exception.
        return try {
            titleDao.upsertTitleWithCommentInfo(titleWithCommentInfo)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun getCommentThread(titleId: String): Flow<CommentThread?> {
        // Reuses the title detail query and converts each emitted detail into its comment thread;
        // mapLatest drops an unfinished conversion when a newer detail arrives.
        return titleDao.getTitleDetail(titleId).mapLatest { titleDetail ->
            titleDetail?.toCommentThread()
        }
    }

    override suspend fun cleanUpRemovedFromSaleTitles(): Boolean {
        // Returns true after the DAO cleanup returns and false if it throws any Exception.
        return try {
            titleDao.cleanUpRemovedFromSaleTitles()
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun titlesWithBasicInf(
        ids: List<String>,
        requestFields: List<TitleRequestField>
    ): Flow<List<TitleWithBasicInf>> {
        // The query is built from both the ids and the requested fields, so what each
        // TitleWithBasicInf carries depends on requestFields; getTitles then runs that query.
        val query = TitleWithBasicInf.buildQuery(ids, requestFields)
        return titleDao.getTitles(query)
    }

    override fun titlesGenres(ids: List<String>): Flow<List<TitleWithGenres>> {
        // This and the related-data reads below pass the full id list in one DAO call, without
        // chunking.
        return titleDao.getTitlesWithGenres(ids)
    }

    override fun titlesWithCredits(ids: List<String>): Flow<List<TitleWithCredits>> {
        return titleDao.getTitlesWithCredits(ids)
    }

    override fun titlesWithImageAssets(ids: List<String>): Flow<List<TitleWithImageAsset>> {
        return titleDao.getTitlesWithImageAsset(ids)
    }

    override fun titlesWithChapters(ids: List<String>): Flow<List<TitleWithChapters>> {
        return titleDao.getTitlesWithChapters(ids)
    }

    override fun titlesWithRelated(ids: List<String>): Flow<List<TitleWithRelated>> {
        return titleDao.getTitlesWithRelated(ids)
    }
}
