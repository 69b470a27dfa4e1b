/*
 * Stores and reads titles with Room, on the title table and on tables that carry a title_id such
 * as section_layout, feature_title, essential_title, detail_title, home_title and update_detail.
 * Reads return Flows, and Room re-emits a Flow when an observed table changes. Writes come in
 * pairs: an IGNORE insert and an update, both generated by Room. The open or concrete helpers pass
 * each pair to the upsert or upsertAll inherited from BaseDao. Delete queries remove title rows
 * only when nothing else still references them.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.FeatureTitleWithKeyGenres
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
import com.weldaren.inkr.reader.domain.entities.title.SyncTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithCommentInfo
import kotlinx.coroutines.flow.Flow

/**
 * Abstract so that Room generates the abstract members, while the open and concrete upsert helpers
 * run as written and call those generated methods; TitleEntity is the type BaseDao is
 * parameterised with.
 */
@Dao
abstract class TitleDao : BaseDao<TitleEntity>() {

////////////////////////////////////////////////////////////////////////////////////
    // region base crud

    @Transaction
    @Query("SELECT * FROM title")
    abstract fun getAll(): Flow<List<TitleEntity>>

    /**
     * Returns Unit, so whatever upsertAll returns is dropped here, unlike the Int-returning
     * helpers further down.
     */
    suspend fun upsertAllSyncedTitles(syncedTitles: List<SyncTitle>) {
        upsertAll(
            data = syncedTitles,
            insertAll = { insertAllSyncedTitles(it) },
            updateAll = { updateAllSyncedTitles(it) },
        )
    }

    /**
     * With IGNORE a conflicting row is skipped and its slot in the array is -1, e.g. three titles
     * of which one id already exists give two row ids and one -1.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAllSyncedTitles(syncedTitles: List<SyncTitle>): Array<Long>

    /**
     * Rows are matched by primary key; the Int counts rows changed, 0 when none of the ids exist,
     * and IGNORE skips a row whose update would break a constraint.
     */
    @Transaction
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun updateAllSyncedTitles(syncTitles: List<SyncTitle>): Int

    /**
     * Single-object counterpart of the synced-title pair, writing a domain TitleWithCommentInfo
     * straight through Room.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertTitleWithCommentInfo(titleWithCommentInfo: TitleWithCommentInfo): Long

    @Transaction
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun updateTitleWithCommentInfo(titleWithCommentInfo: TitleWithCommentInfo): Int

    /**
     * Hands one object and the generated insert and update to the inherited upsert, like
     * upsertViewerTitles.
     */
    suspend fun upsertTitleWithCommentInfo(titleWithCommentInfo: TitleWithCommentInfo) {
        upsert(
            titleWithCommentInfo,
            insert = { info -> insertTitleWithCommentInfo(info) },
            update = { info -> updateTitleWithCommentInfo(info) }
        )
    }

    // endregion
////////////////////////////////////////////////////////////////////////////////////

    /**
     * Deletes the titles that are no longer referenced by any section layout.
     */
    @Transaction
    @Query("""
        DELETE FROM title
        WHERE id NOT IN (Select sl.title_id From section_layout as sl)
    """)
    abstract suspend fun cleanUpRemovedFromSaleTitles()

    /**
     * The caller supplies the SQL; only changes to the title table make the Flow re-emit, so
     * tables joined inside the raw query do not trigger it.
     */
    @Transaction
    @RawQuery(observedEntities = [TitleEntity::class])
    abstract fun getTitles(query: SupportSQLiteQuery): Flow<List<TitleWithBasicInf>>

    /**
     * Removes those [TitleEntity] whose id is in [ids] and which are not referenced
     * by any of the joined title tables.
     */
    @Transaction
    @Query("""
        Delete From title 
        Where id in (:ids) and 
        (Not Exists (Select 1 From section_layout Where title_id = title.id) And 
        Not Exists (Select 1 From viewer_title Where title_id = title.id) And 
        Not Exists (Select 1 From home_title Where title_id = title.id) And 
        Not Exists (Select 1 From detail_title Where title_id = title.id) And 
        Not Exists (Select 1 From essential_title Where title_id = title.id) And
        Not Exists (Select 1 From feature_title Where title_id = title.id) And
        Not Exists (Select 1 From update_detail Where title_id = title.id))
    """)
    /**
     * Room expands an empty ids list to IN (), which matches no row, so nothing is deleted; the
     * returned Int is the number of titles removed.
     */
    abstract suspend fun deleteById(ids: List<String>): Int

    /**
     * A title appears once for each matching section_layout_with_titles row, and rows failing the
     * visible = 1 and deleted = 0 filter are left out.
     */
    @Transaction
    @Query("""
        Select * 
        From title
        Inner Join section_layout_with_titles on section_layout_with_titles.title_id = title.id
        Where title.id in (:ids) and visible = 1 and deleted = 0
    """)
    abstract fun getSectionTitle(ids: List<String>): Flow<List<TitleWithSectionData>>

    /**
     * Same SQL as getSectionTitle; only the mapped result type differs, so both must change
     * together if the filter changes.
     */
    @Transaction
    @Query("""
        Select * 
        From title
        Inner Join section_layout_with_titles on section_layout_with_titles.title_id = title.id
        Where title.id in (:ids) and visible = 1 and deleted = 0
    """)
    abstract fun getSectionTitleWithoutChapters(ids: List<String>): Flow<List<TitleWithoutChapterSectionData>>

    /**
     * Inner join, so ids without a feature_title row are absent from the result rather than null.
     */
    @Transaction
    @Query("""
        Select * 
        From title
        Inner Join feature_title on feature_title.title_id = title.id
        Where title.id in (:ids)
    """)
    abstract fun getFeatureTitles(ids: List<String>): Flow<List<FeatureTitleWithKeyGenres>>

    /**
     * Ids lacking an essential_title row drop out of the inner join and are missing from the list.
     */
    @Transaction
    @Query("""
        Select * 
        From title
        Inner Join essential_title on essential_title.title_id = title.id
        Where title.id in (:ids)
    """)
    abstract fun getEssentialTitle(ids: List<String>): Flow<List<TitleWithEssentialInfo>>

    @Query("SELECT id FROM title")
    abstract fun getAllTitleIds(): List<String>

    /**
     * Returns the subset of ids that exist in title; absent ids are simply missing, and the order
     * need not follow the input.
     */
    @Query("SELECT id FROM title WHERE id in (:ids)")
    abstract fun getAllTitleIds(ids: List<String>): List<String>

    /**
     * The Flow re-emits whenever the title table changes, even if this title's status did not.
     */
    @Query("SELECT status FROM title WHERE id = :id")
    abstract fun getTitleStatus(id: String): Flow<String>

    /**
     * Null when no title has this id or when its release_frequency column is null.
     */
    @Query("SELECT release_frequency FROM title WHERE id = :id")
    abstract fun getReleaseFrequency(id: String): Int?

    @Transaction
    @Query("""
        Select * 
        From title
        Where id in (:titleIds) and deleted = 0
    """)
    /**
     * Overload of getUpdatedTitles taking ids; titles marked deleted = 1 are dropped.
     */
    abstract fun getUpdatedTitles(titleIds: List<String>): Flow<List<TitleWithUpdateChapters>>

    /**
     * In SQLite NULL sorts lowest, so with DESC titles without a latest chapter date come last.
     */
    @Query("SELECT id FROM title ORDER BY latest_chapter_published_date DESC")
    abstract fun getTitleIdsInLocalData(): List<String>

    /**
     * Only titles with an update_detail row and hidden = 0 produce a value.
     */
    @Transaction
    @Query("""
        Select * 
        From title
        Inner Join update_detail on update_detail.title_id = title.id
        Where title.id = :titleId and hidden = 0
    """)
    abstract fun getUpdateDetailEntity(titleId: String): Flow<UpdateDetailEntity>

    /**
     * Overload without ids: every title with hidden = 0, newest created_date first.
     */
    @Query("Select * From title WHERE hidden = 0 ORDER BY created_date DESC")
    abstract fun getUpdatedTitles(): Flow<List<TitleWithUpdateChapters>>

////////////////////////////////////////////////////////////////////////////////////
    // region detail only

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertDetailTitles(titles: List<DetailTitleEntity>): Array<Long>

    /**
     * Row count changed; rows without an existing id are not inserted by this call.
     */
    @Transaction
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun updateDetailTitles(titles: List<DetailTitleEntity>): Int

    @Transaction
    open suspend fun upsertDetailTitles(titles: List<DetailTitleEntity>): Int =
        upsertAll(
            data = titles,
            insertAll = { insertDetailTitles(it) },
            updateAll = { updateDetailTitles(it) }
        )

    // endregion
////////////////////////////////////////////////////////////////////////////////////

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAllCMSTitles(cmsTitles: List<CMSTitleEntity>): Array<Long>

    /**
     * Row count of cms_title entries changed.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun updateAllCMSTitles(cmsTitles: List<CMSTitleEntity>): Int

    open suspend fun upsertAllCMSTitles(cmsTitles: List<CMSTitleEntity>): Int =
        upsertAll(
            data = cmsTitles,
            insertAll = { insertAllCMSTitles(cmsTitles) },
            updateAll = { updateAllCMSTitles(cmsTitles) },
        )


    /**
     * Re-emits on any change to cms_title.
     */
    @Query("SELECT * FROM cms_title")
    abstract fun getAllTitlesCMS(): Flow<List<CMSTitleEntity>>

    /**
     * Ids absent from cms_title are missing from the list.
     */
    @Query("SELECT * FROM cms_title Where id in (:titleIds)")
    abstract fun getTitlesCMS(titleIds: List<String>): Flow<List<CMSTitleEntity>>

    /**
     * Id-only projection of cms_title as a Flow.
     */
    @Query("SELECT id FROM cms_title")
    abstract fun getAllTitlesCMSIds(): Flow<List<String>>

    /**
     * Each IN list must hold at least one value; an empty styles, unlockMethods or status list
     * expands to IN () and yields no titles.
     */
    @Transaction
    @Query("""
        SELECT *
        FROM title
        WHERE title.style IN (:styles)
        AND title.unlock_method IN (:unlockMethods)
        AND title.status IN (:status)
        AND (:search = '' OR title.name LIKE '%' || :search || '%')
        ORDER BY
            CASE WHEN :sortOption = 0 THEN title.name END ASC,
            CASE WHEN :sortOption = 1 THEN title.latest_chapter_published_date END DESC
    """)
    /**
     * sortOption 0 gives NULL for the date key and sorts by name ascending; 1 gives NULL for the
     * name key and sorts by newest latest_chapter_published_date; any other value leaves both keys
     * NULL and the order unspecified.
     */
    abstract fun getFilteredTitles(
        sortOption: Int,
        styles: List<String>,
        unlockMethods: List<String>,
        status: List<String>,
        search: String = "",
    ): Flow<List<TitleWithKeyGenres>>

    /**
     * An empty search returns every cms_title; otherwise LIKE matches the text anywhere in the
     * name, e.g. "one" matches "Someone", ignoring ASCII case.
     */
    @Query("""
        SELECT *
        FROM cms_title
        WHERE (:search = '' OR cms_title.name LIKE '%' || :search || '%')
    """)
    abstract fun searchCmsTitles(
        search: String
    ): Flow<List<CMSTitleEntity>>

    /**
     * Only titles that are both in ids and joined to home_title are searched; the empty-search
     * rule is the same as in searchCmsTitles.
     */
    @Transaction
    @Query("""
        SELECT *
        FROM title
        Inner Join home_title on home_title.title_id = title.id
        WHERE title.id in (:ids) and 
        (:search = '' OR title.name LIKE '%' || :search || '%')
    """)
    abstract fun searchBasicTitles(
        ids: List<String>,
        search: String = ""
    ): Flow<List<TitleWithKeyGenres>>

    /**
     * No join and no search, so every existing id in ids is returned.
     */
    @Transaction
    @Query("""
        SELECT *
        FROM title
        WHERE title.id in (:ids)
    """)
    abstract fun getBasicTitles(
        ids: List<String>,
    ): Flow<List<TitleWithKeyGenres>>

    /**
     * Searches only titles that have a feature_title row.
     */
    @Transaction
    @Query("""
        SELECT *
        FROM title
        Inner Join feature_title on feature_title.title_id = title.id
        WHERE (:search = '' OR title.name LIKE '%' || :search || '%')
    """)
    abstract fun searchTitles(
        search: String = ""
    ): Flow<List<TitleWithKeyGenres>>

    /**
     * Titles are kept when an era_genre row names a genre whose id is in genreIds; a title appears
     * once for each such row, ordered by that row's ranking ascending.
     */
    @Transaction
    @Query("""
        SELECT title.*
        FROM title
        JOIN era_genre ON era_genre.title_id = title.id
        WHERE (:search = '' OR title.name LIKE '%' || :search || '%')
        AND EXISTS (
            SELECT 1
            FROM genre
            WHERE genre.id IN (:genreIds)
            AND era_genre.genre = genre.name
        )
        ORDER BY era_genre.ranking ASC
    """)
    abstract fun searchGenreTitles(
        search: String,
        genreIds: List<String>
    ): Flow<List<TitleSocialStatsWithGenres>>

    /**
     * Sorting uses the same sortOption values as getFilteredTitles; the filter is only the id
     * list.
     */
    @Transaction
    @Query("""
        SELECT title.*
        FROM title
        WHERE title.id IN (:titleIds)
        ORDER BY
            CASE WHEN :sortOption = 0 THEN title.name END ASC,
            CASE WHEN :sortOption = 1 THEN title.latest_chapter_published_date END DESC
    """)
    abstract fun getTitlesByGenre(
        sortOption: Int,
        titleIds: List<String>
    ): Flow<List<TitleSocialStatsWithGenres>>

    /**
     * Reads the full TitleEntity that the viewer write methods below update.
     */
    @Query("""
        SELECT *
            FROM title
        Where id = :id
    """)
    abstract fun getViewerTitle(id: String): Flow<TitleEntity>

    /**
     * IGNORE leaves an existing row as it is, like the other inserts here, so upsertViewerTitles
     * updates it and the title columns that ViewerTitleEntity does not carry stay.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertViewerTitle(viewerTitle: ViewerTitleEntity): Long

    /**
     * With REPLACE, an update that hits a constraint conflict deletes the conflicting row and
     * writes this one in its place.
     */
    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateViewerTitle(viewerTitle: ViewerTitleEntity): Int

    /**
     * Returns the Int of the inherited upsert, as the list helpers do.
     */
    open suspend fun upsertViewerTitles(viewerTitle: ViewerTitleEntity): Int
        = upsert(
        viewerTitle,
        insert = { vTitle -> insertViewerTitle(vTitle) },
        update = { vTitle -> updateViewerTitle(vTitle) }
    )

    /**
     * List pair for TitleWithSocialStatsEntity, combined in upsertAllTitleWithSocialStats.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAllTitleWithSocialStats(titles: List<TitleWithSocialStatsEntity>): Array<Long>

    @Transaction
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun updateTitleWithSocialStats(titles: List<TitleWithSocialStatsEntity>): Int

    /**
     * Pair for the latest chapter date, combined in upsertTitlesLatestChapterPublishedDate; that
     * date feeds the ordering in getTitleIdsInLocalData and the sort options.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertTitlesLatestChapterPublishedDate(titles: List<TitleWithLatestChapterPublishedDate>): Array<Long>

    @Transaction
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun updateTitlesLatestChapterPublishedDate(titles: List<TitleWithLatestChapterPublishedDate>): Int

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAllEssentialTitles(essentialTitles: List<EssentialTitleEntity>): Array<Long>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun updateAllEssentialTitles(essentialTitles: List<EssentialTitleEntity>): Int

    /**
     * Each of the inherited upsertAll's calls uses the list it is given.
     */
    open suspend fun upsertAllEssentialTitles(essentialTitles: List<EssentialTitleEntity>): Int =
        upsertAll(
            data = essentialTitles,
            insertAll = { insertAllEssentialTitles(it) },
            updateAll = { updateAllEssentialTitles(it) },
        )

    /**
     * Banner titles are written through the same IGNORE insert and update pair.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAllBannerTitles(homeTitles: List<BannerTitleEntity>): Array<Long>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun updateAllBannerTitles(homeTitles: List<BannerTitleEntity>): Int

    open suspend fun upsertAllBannerTitles(homeTitles: List<BannerTitleEntity>): Int =
        upsertAll(
            data = homeTitles,
            insertAll = { insertAllBannerTitles(it) },
            updateAll = { updateAllBannerTitles(it) },
        )

    /**
     * Changes a row only when both the title id and its thread_oid match; with a mismatched thread
     * nothing is updated and no error is raised.
     */
    @Query("""
        UPDATE title
        SET comment_count = :commentCount,
        comment_total_count = :commentTotalCount
        WHERE id = :titleId AND thread_oid = :threadOID
    """)
    abstract suspend fun updateCommentCount(
        commentCount: Int,
        commentTotalCount: Int,
        titleId: String,
        threadOID: String
    )

    @Transaction
    @Query("SELECT * FROM title WHERE id IN (:ids)")
    abstract fun getTitlesWithChapters(
        ids: List<String>
    ): Flow<List<TitleWithChapters>>

    /**
     * Same query as getTitlesWithChapters with a genre-shaped result.
     */
    @Transaction
    @Query("SELECT * FROM title WHERE id IN (:ids)")
    abstract fun getTitlesWithGenres(
        ids: List<String>
    ): Flow<List<TitleWithGenres>>

    /**
     * Same query with a credits-shaped result.
     */
    @Transaction
    @Query("SELECT * FROM title WHERE id IN (:ids)")
    abstract fun getTitlesWithCredits(
        ids: List<String>
    ): Flow<List<TitleWithCredits>>

    /**
     * Same query with a related-titles result.
     */
    @Transaction
    @Query("SELECT * FROM title WHERE id IN (:ids)")
    abstract fun getTitlesWithRelated(
        ids: List<String>
    ): Flow<List<TitleWithRelated>>

    /**
     * Same query with an image-asset result.
     */
    @Transaction
    @Query("SELECT * FROM title WHERE id IN (:ids)")
    abstract fun getTitlesWithImageAsset(
        ids: List<String>
    ): Flow<List<TitleWithImageAsset>>

    /**
     * Same query mapped to TitleStyleOrigin.
     */
    @Transaction
    @Query("SELECT * FROM title WHERE id IN (:ids)")
    abstract fun titleStyleOrigin(
        ids: List<String>
    ): Flow<List<TitleStyleOrigin>>

    /**
     * Returns only ids; an empty search lists every title id.
     */
    @Query("""
        SELECT id
        FROM title
        WHERE (:search = '' OR title.name LIKE '%' || :search || '%')
    """)
    abstract fun searchTitlesInLibrary(
        search: String = ""
    ): Flow<List<String>>

    /**
     * Insert half of the update_detail pair; getUpdateDetailEntity reads these rows back.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertUpdateDetailEntity(updateDetailEntity: List<UpdateDetailEntity>): Array<Long>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun updateDetailEntity(updateDetailEntity: List<UpdateDetailEntity>): Int

    /**
     * Combined through the inherited upsertAll without a wrapping transaction.
     */
    open suspend fun upsertUpdateDetailEntity(updateDetailEntity: List<UpdateDetailEntity>): Int =
        upsertAll(
            data = updateDetailEntity,
            insertAll = { insertUpdateDetailEntity(updateDetailEntity) },
            updateAll = { updateDetailEntity(updateDetailEntity) },
        )

    /**
     * Emits only when the title has a detail_title row, because of the inner join.
     */
    @Transaction
    @Query("""
        Select * 
        From title
        Inner Join detail_title on detail_title.title_id = title.id
        Where title.id = :id
    """)
    abstract fun getTitleDetail(
        id: String
    ): Flow<TitleWithDetailInfo>

    /**
     * Feeds feature_title, which getFeatureTitles and searchTitles join on.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAllFeatureTitles(syncTitles: List<FeatureTitleEntity>): Array<Long>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun updateFeatureTitles(syncTitles: List<FeatureTitleEntity>): Int

    open suspend fun upsertAllFeatureTitles(
        syncTitles: List<FeatureTitleEntity>,
    ): Int = upsertAll(
        data = syncTitles,
        insertAll = { insertAllFeatureTitles(it) },
        updateAll = { updateFeatureTitles(it) },
    )

    /**
     * Same insert and update combination as the other list helpers.
     */
    open suspend fun upsertAllTitleWithSocialStats(
        titles: List<TitleWithSocialStatsEntity>
    ): Int = upsertAll(
        data = titles,
        insertAll = { insertAllTitleWithSocialStats(it) },
        updateAll = { updateTitleWithSocialStats(it) },
    )

    /**
     * Row count produced by the inherited upsertAll.
     */
    open suspend fun upsertTitlesLatestChapterPublishedDate(
        titles: List<TitleWithLatestChapterPublishedDate>
    ): Int = upsertAll(
        data = titles,
        insertAll = { insertTitlesLatestChapterPublishedDate(it) },
        updateAll = { updateTitlesLatestChapterPublishedDate(it) },
    )

    /**
     * The two values are written as given, with no range check; an id that does not exist changes
     * nothing.
     */
    @Query("""
        UPDATE title 
        SET enable_safe_area = :enableSafeArea, 
            enable_smart_zoom = :enableSmartZoom
        WHERE id = :titleId
    """)
    abstract suspend fun updateSafeAreaAndSmartZoom(titleId: String, enableSafeArea: Int, enableSmartZoom: Int)

    /**
     * Removes the DownloadedTitle row for titleId only when no DownloadedChapter row still refers
     * to that titleId; otherwise it does nothing.
     */
    @Query("DELETE FROM DownloadedTitle WHERE titleId = :titleId AND titleId NOT IN (SELECT titleId FROM DownloadedChapter)")
    abstract suspend fun decreaseDownloadedChapter(titleId: String)
}
