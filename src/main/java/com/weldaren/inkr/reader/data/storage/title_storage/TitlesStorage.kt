/*
 * Declares the storage contract for titles as an abstract layer over the title DAO, whose concrete
 * subclass supplies every query and write. Reads that return a Flow give the caller a stream to
 * collect, while allTitleIds, getTitleIdsInLocalData, titleIds and releaseFrequency return their
 * value directly without suspending. The suspend members take rows, ids or flags to store, and
 * most are grouped by target entity into insert, update and upsert variants. In those groups,
 * insert returns Array<Long> and update and upsert return Int.
 */
package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.BaseDao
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
import com.weldaren.inkr.reader.data.storage.DatabaseStorage
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.SyncTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithCommentInfo
import kotlinx.coroutines.flow.Flow

/**
 * The DAO is handed to DatabaseStorage as BaseDao<TitleEntity>, so the inherited base operations
 * act on TitleEntity rows, and the abstract members below cover the narrower entity shapes.
 */
abstract class TitlesStorage(
    titleDao: TitleDao,
) : DatabaseStorage<TitleEntity>(
    titleDao as BaseDao<TitleEntity>
) {

    /**
     * Returns a Flow rather than a list, so a caller receives the title rows by collecting it, not
     * from the call itself.
     */
    abstract fun allTitles(): Flow<List<TitleEntity>>

    abstract fun allCmsTitles(): Flow<List<CMSTitleEntity>>

    abstract fun allCmsTitlesIds(): Flow<List<String>>

    /**
     * Not suspend and not a Flow, so the id list is produced on the calling thread before the call
     * returns.
     */
    abstract fun allTitleIds(): List<String>

    abstract fun getTitleIdsInLocalData(): List<String>

    abstract fun searchCmsTitles(search: String): Flow<List<CMSTitleEntity>>

    /**
     * The empty-string default lets a caller list titles without a search term.
     */
    abstract fun searchTitles(search: String = ""): Flow<List<TitleWithKeyGenres>>

    abstract fun searchTitlesInLibrary(search: String = ""): Flow<List<String>>

    abstract fun searchBasicTitlesInLibrary(search: String = ""): Flow<List<SearchTitleInfo>>

    /**
     * Unlike the single-argument searches, this one has no default, so both a search text and a
     * genre id list must always be given.
     */
    abstract fun searchGenreTitles(search: String, genreIds: List<String>): Flow<List<TitleSocialStatsWithGenres>>

    /**
     * Each filter is a list of accepted values, and includeGenres and excludeGenres are separate
     * lists. The search text defaults to empty, and the Boolean picks whether sorting by number of
     * chapters is requested.
     */
    abstract fun filterTitles(
        isSortByNumberOfChapters: Boolean,
        styles: List<String>,
        unlockMethods: List<String>,
        status: List<String>,
        includeGenres: List<String>,
        excludeGenres: List<String>,
        search: String = ""
    ): Flow<List<SectionTitle>>

    /**
     * Takes domain SyncTitle objects rather than storage entities, so converting them to rows is
     * left to the implementation.
     */
    abstract suspend fun upsertAllSyncedTitles(syncedTitles: List<SyncTitle>)

    abstract fun updatedTitles(search: String): Flow<List<TitleWithUpdateChapters>>

    abstract fun syncedUpdatedTitles(): Flow<List<TitleWithUpdateChapters>>

    abstract suspend fun cleanUpRemovedFromSaleTitles(): Boolean

    /**
     * Takes a list of ids in one call and returns an Int rather than a Boolean.
     */
    abstract suspend fun deleteById(ids: List<String>): Int

    abstract fun sectionTitles(ids: List<String>): Flow<List<TitleWithSectionData>>

    abstract fun sectionTitlesWithoutChapters(ids: List<String>): Flow<List<TitleWithoutChapterSectionData>>

    abstract fun titlesWithChapters(ids: List<String>): Flow<List<TitleWithChapters>>

    /**
     * Inserts a single ViewerTitleEntity and returns one Long, unlike the list-based inserts
     * below, which return Array<Long>.
     */
    abstract suspend fun insertViewerTitle(viewerTitle: ViewerTitleEntity): Long

    /**
     * Banner titles get the insert, update and upsert triple that recurs for the CMS, essential,
     * feature, detail and social-stats shapes. Each insert returns Array<Long> and each update or
     * upsert returns Int.
     */
    abstract suspend fun insertAllBannerTitles(homeTitles: List<BannerTitleEntity>): Array<Long>

    abstract suspend fun updateAllBannerTitles(homeTitles: List<BannerTitleEntity>): Int

    abstract suspend fun upsertAllBannerTitles(homeTitles: List<BannerTitleEntity>): Int

    abstract suspend fun insertAllCMSTitles(cmsTitles: List<CMSTitleEntity>): Array<Long>

    abstract suspend fun updateAllCMSTitles(cmsTitles: List<CMSTitleEntity>): Int

    abstract suspend fun upsertAllCMSTitles(cmsTitles: List<CMSTitleEntity>): Int

    abstract suspend fun insertAllEssentialTitles(essentialTitles: List<EssentialTitleEntity>): Array<Long>

    abstract suspend fun updateAllEssentialTitles(essentialTitles: List<EssentialTitleEntity>): Int

    abstract suspend fun upsertAllEssentialTitles(essentialTitles: List<EssentialTitleEntity>): Int

    abstract suspend fun insertAllFeatureTitles(syncTitles: List<FeatureTitleEntity>): Array<Long>

    abstract suspend fun updateFeatureTitles(syncTitles: List<FeatureTitleEntity>): Int

    abstract suspend fun upsertAllFeatureTitles(syncTitles: List<FeatureTitleEntity>): Int

    abstract suspend fun insertDetailTitles(titles: List<DetailTitleEntity>): Array<Long>

    abstract suspend fun updateDetailTitles(titles: List<DetailTitleEntity>): Int

    /**
     * The parameter is laid out over several lines, but the signature matches the other upserts: a
     * list of DetailTitleEntity in and an Int out.
     */
    abstract suspend fun upsertDetailTitles(
        titles: List<DetailTitleEntity>,
    ): Int

    abstract suspend fun insertAllTitleWithSocialStats(titles: List<TitleWithSocialStatsEntity>): Array<Long>

    abstract suspend fun updateTitleWithSocialStats(titles: List<TitleWithSocialStatsEntity>): Int

    abstract suspend fun upsertAllTitleWithSocialStats(titles: List<TitleWithSocialStatsEntity>): Int

    abstract fun titlesWithCredits(ids: List<String>): Flow<List<TitleWithCredits>>

    /**
     * Besides the ids, takes the TitleRequestField values the caller asks for, so the
     * implementation can shape the query by field.
     */
    abstract fun titlesWithBasicInf(ids: List<String>, requestFields: List<TitleRequestField>): Flow<List<TitleWithBasicInf>>

    abstract fun cmsTitles(ids: List<String>): Flow<List<CMSTitleEntity>>

    abstract fun titlesGenres(ids: List<String>): Flow<List<TitleWithGenres>>

    /**
     * Returns a Flow of one non-null TitleWithDetailInfo for one id, unlike the list-returning
     * reads keyed by id lists.
     */
    abstract fun titleDetail(id: String): Flow<TitleWithDetailInfo>

    abstract fun viewerTitle(id: String): Flow<TitleEntity>

    abstract fun essentialTitles(ids: List<String>): Flow<List<TitleWithEssentialInfo>>

    /**
     * The sort option is a plain Int whose accepted values are set by the implementation.
     */
    abstract fun titlesByGenre(
        sortOption: Int,
        titleIds: List<String>,
    ): Flow<List<TitleSocialStatsWithGenres>>

    abstract fun titlesWithImageAssets(ids: List<String>): Flow<List<TitleWithImageAsset>>

    abstract fun basicTitle(ids: List<String>): Flow<List<TitleWithKeyGenres>>

    abstract fun updateTitles(ids: List<String>): Flow<List<TitleWithUpdateChapters>>

    abstract fun titlesWithRelated(ids: List<String>): Flow<List<TitleWithRelated>>

    abstract fun featureTitles(ids: List<String>): Flow<List<FeatureTitleWithKeyGenres>>

    /**
     * Takes ids and returns ids synchronously, with no Flow or suspension.
     */
    abstract fun titleIds(ids: List<String>): List<String>

    abstract fun titleStatus(id: String): Flow<String>

    /**
     * The nullable Int return lets the implementation report that no value exists for the id.
     */
    abstract fun releaseFrequency(id: String): Int?

    abstract fun getCommentThread(titleId: String): Flow<CommentThread?>
    /**
     * Returns a Boolean rather than a row count, unlike the entity-list upserts.
     */
    abstract suspend fun upsertTitleWithCommentInfo(titleWithCommentInfo: TitleWithCommentInfo): Boolean
    /**
     * Latest-chapter published dates get their own upsert, update and insert triple, keeping the
     * same Int and Array<Long> result types.
     */
    abstract suspend fun upsertTitlesLatestChapterPublishedDate(titles: List<TitleWithLatestChapterPublishedDate>): Int
    abstract suspend fun updateTitlesLatestChapterPublishedDate(titles: List<TitleWithLatestChapterPublishedDate>): Int
    abstract suspend fun insertTitlesLatestChapterPublishedDate(titles: List<TitleWithLatestChapterPublishedDate>): Array<Long>
    /**
     * UpdateDetailEntity lists follow the same triple. updateDetailEntity is overloaded: this
     * version takes a list and returns Int, while the one below takes a title id and returns a
     * Flow.
     */
    abstract suspend fun upsertUpdateDetailEntity(updateDetailEntity: List<UpdateDetailEntity>): Int
    abstract suspend fun updateDetailEntity(updateDetailEntity: List<UpdateDetailEntity>): Int
    abstract suspend fun insertUpdateDetailEntity(updateDetailEntity: List<UpdateDetailEntity>): Array<Long>
    /**
     * Takes the title id together with threadOID, count and total, and reports the result as a
     * Boolean.
     */
    abstract suspend fun updateCommentCount(
        titleId: String,
        threadOID: String,
        count: Int,
        total: Int
    ): Boolean

    /**
     * Viewer titles have upsert and update here, and their insert is insertViewerTitle above. Each
     * takes a single entity rather than a list.
     */
    abstract suspend fun upsertViewerTitles(viewerTitle: ViewerTitleEntity): Int
    abstract suspend fun updateViewerTitle(viewerTitle: ViewerTitleEntity): Int
    /**
     * Same name as the list-based updateDetailEntity, but it reads: a Flow of one
     * UpdateDetailEntity for a title id.
     */
    abstract fun updateDetailEntity(titleId: String): Flow<UpdateDetailEntity>
    abstract fun titleStyleOrigin(ids: List<String>): Flow<List<TitleStyleOrigin>>
    /**
     * Both settings are passed as Int rather than Boolean, and the function returns Unit, so the
     * caller gets no count or success flag.
     */
    abstract suspend fun updateSafeAreaAndSmartZoom(titleId: String, enableSafeArea: Int, enableSmartZoom: Int)
}
