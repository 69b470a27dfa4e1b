/*
 * Gives Room access to the chapters table through three kinds of member: reactive reads returned
 * as Flow, which re-emit when the table changes; one-shot suspend queries; and bulk UPDATE and
 * DELETE statements covering reading progress, the isNew flag, readAt, downloads and comment
 * counts. Writes of partial shapes (basic, title, synced, progress and comment-info models) go
 * through insert/update pairs declared with entity = ChapterEntity::class, so Room writes only the
 * columns those models carry and matches updates by primary key. The upsert wrappers pass each
 * pair to upsert or upsertAll from BaseDao. Several list queries share one ORDER BY pattern whose
 * direction flips on a bound flag.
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

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithDownloadedInfo
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.PurchasedChapterWithTitle
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.BasicChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.ChapterProgressEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleChapterProgressEntity
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithCommentInfo
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithProgress
import com.weldaren.inkr.reader.domain.entities.chapter.SyncChapter

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ChapterDao : BaseDao<ChapterEntity>() {
    @Transaction
    @Query("SELECT * FROM chapters WHERE titleId = :titleId ORDER BY chapterOrder ASC")
    abstract fun getRemainingChapter(titleId: String): Flow<List<ChapterEntity>>

    /**
     * Resets progress, readAt and completed for every chapter of the listed titles; the Int is the
     * number of rows changed, and an empty list changes nothing.
     */
    @Query("UPDATE chapters SET chapterReadingProgress = NULL, readAt = NULL, completed = 0 WHERE  titleId in (:titleIds)")
    abstract suspend fun clearReadingProgress(titleIds: List<String>): Int

    /**
     * Same reset with no WHERE clause, so it applies to every row in the table.
     */
    @Query("UPDATE chapters SET chapterReadingProgress = NULL, readAt = NULL, completed = 0")
    abstract suspend fun clearReadingProgress(): Int

    /**
     * COUNT(chapterOrder) skips rows whose chapterOrder is NULL, so such chapters are not counted
     * even when they have progress.
     */
    @Query("SELECT COUNT(chapterOrder) FROM chapters WHERE chapterReadingProgress IS NOT NULL")
    abstract suspend fun countChaptersReadingProgress(): Int

    @Query("SELECT * FROM chapters WHERE chapterReadingProgress IS NOT NULL")
    abstract suspend fun chaptersHasReadingProgress(): List<ChapterEntity>

    @Query("SELECT id FROM chapters WHERE titleId = :titleId AND chapterReadingProgress IS NOT NULL")
    abstract suspend fun chaptersHasReadingProgress(titleId: String): List<String>

    /**
     * With IGNORE, a row whose primary key already exists is left untouched and Room returns -1
     * instead of throwing.
     */
    @Transaction
    @Insert(entity = ChapterEntity::class, onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertChapterWithCommentInfo(chapterWithCommentInfo: ChapterWithCommentInfo): Long

    @Transaction
    @Update(entity = ChapterEntity::class)
    abstract suspend fun updateChapterWithCommentInfo(chapterWithCommentInfo: ChapterWithCommentInfo): Int

    /**
     * Hands both the insert and the update to upsert from BaseDao; the insert's IGNORE strategy
     * means a clash on an existing row yields -1 rather than an exception.
     */
    suspend fun upsertChapterWithCommentInfo(chapterWithCommentInfo: ChapterWithCommentInfo) {
        upsert(chapterWithCommentInfo, ::insertChapterWithCommentInfo, ::updateChapterWithCommentInfo)
    }

    /**
     * Despite its name, the parameter is matched against chapters.id, so it selects one chapter.
     * The query counts chapters of that chapter's title, provided both the selected chapter and
     * the counted chapter have a non-negative chapterOrder. A chapter counts if it comes before
     * the selected one, or if it is at or after the selected one and has readAt set. If the id
     * matches no row, or the selected order is negative, the count is 0.
     */
    @Transaction
    @Query("""
        SELECT COUNT(chapters.id) AS chapNumber FROM chapters, (SELECT * FROM chapters WHERE id = :titleId) as curChap
            WHERE chapters.titleId = curChap.titleId AND ((curChap.chapterOrder >= 0 AND chapters.chapterOrder >= 0) AND ((chapters.chapterOrder < curChap.chapterOrder) OR (chapters.chapterOrder >= curChap.chapterOrder AND chapters.readAt IS NOT NULL)))
    """)
    /**
     * Example: the selected chapter has order 5, the title holds orders 0 to 9, and orders 5 and 7
     * have readAt set; orders 0 to 4 give 5, and orders 5 and 7 give 2, for 7.
     */
    abstract fun countReadChaptersFromId(titleId: String): Flow<Int>

    /**
     * The bound value is divided by 1000 before pubDate is subtracted; with integer operands
     * SQLite truncates. Example: 90000 becomes 90; with pubDate 30 the gap is 60, so an unread
     * chapter counts when chaptersInterval is at most 60.
     */
    @Query("SELECT COUNT(id) FROM chapters WHERE titleId = :titleId AND readAt IS NULL AND :latestChapterPublished/1000 - pubDate >= chaptersInterval")
    abstract suspend fun countNewChapterOfTitle(titleId: String, latestChapterPublished: Long): Int

    /**
     * Among higher chapterOrder values, this picks the one closest to order.
     */
    @Transaction
    @Query("SELECT * FROM chapters WHERE titleId = :titleId AND chapterOrder > :order ORDER BY chapterOrder ASC LIMIT 1")
    abstract fun getNextChapter(titleId: String, order: Int): Flow<ChapterEntity>

    /**
     * Room binds the Boolean as 1 or 0. For true, the first CASE yields chapterOrder and the
     * second yields NULL for every row, so only the ascending key sorts; false does the reverse.
     */
    @Transaction
    @Query("SELECT * FROM chapters WHERE titleId = :titleId ORDER BY  CASE  WHEN :isAsc = 1 THEN chapterOrder END ASC,  CASE  WHEN :isAsc = 0 THEN chapterOrder END DESC")
    abstract fun scheduleChapters(titleId: String, isAsc: Boolean = true): Flow<List<ChapterEntity>>


    @Query("SELECT * FROM chapters WHERE isNew = 1 AND titleId in (:ids) ORDER BY  CASE  WHEN :isAsc = 1 THEN chapterOrder END ASC,  CASE  WHEN :isAsc = 0 THEN chapterOrder END DESC")
    abstract fun getNewChaptersForTitles(ids: List<String>, isAsc: Boolean = true): Flow<List<ChapterEntity>>

    @Query("SELECT * FROM chapters WHERE isNew = 0 AND titleId in (:ids) ORDER BY  CASE  WHEN :isAsc = 1 THEN chapterOrder END ASC,  CASE  WHEN :isAsc = 0 THEN chapterOrder END DESC")
    abstract fun getNotNewChaptersForTitles(ids: List<String>, isAsc: Boolean = true): Flow<List<ChapterEntity>>

    /**
     * DISTINCT returns each title once, however many of its chapters are flagged.
     */
    @Query("SELECT DISTINCT titleId FROM chapters WHERE isNew = 1")
    abstract suspend fun getAllTitleHasNewChapter(): List<String>

    /**
     * Sets the flag only on ids that exist; unknown ids are ignored by the UPDATE.
     */
    @Query("UPDATE chapters SET isNew = 1 WHERE id in (:ids)")
    abstract suspend fun markNewChapters(ids: List<String>)

    /**
     * Clears isNew only for chapters that already have readAt set; unread chapters in the list
     * keep their flag.
     */
    @Query("UPDATE chapters SET isNew = 0 WHERE readAt IS NOT NULL AND id in (:ids)")
    abstract suspend fun resetNewReadChapters(ids: List<String>)

    /**
     * Clears readAt for a single chapter and leaves isNew, progress and completed as they are.
     */
    @Query("UPDATE chapters SET readAt = null WHERE id = (:chapterId)")
    abstract suspend fun updateIsPurchasedChapter(chapterId: String)

    /**
     * Clears readAt on every row, with no filter by title.
     */
    @Query("UPDATE chapters SET readAt = null")
    abstract suspend fun clearIsPurchasedChapters()

    /**
     * The caller supplies the whole SQL statement, and its result columns must map onto
     * ChapterWithInf; observedEntities makes the Flow re-run when the chapters table changes.
     */
    @Transaction
    @RawQuery(observedEntities = [ChapterEntity::class])
    abstract fun getChapters(query: SupportSQLiteQuery): Flow<List<ChapterWithInf>>

    /**
     * A chapter is selected here when its drm column is set, regardless of download state.
     */
    @Query("SELECT * FROM chapters WHERE drm IS NOT NULL AND titleId in (:ids)")
    abstract fun getPurchasedChapters(ids: List<String>): Flow<List<PurchasedChapterWithTitle>>

    @Transaction
    @Query("SELECT * FROM chapters WHERE titleId = :titleId AND isNew = 1 ORDER BY  CASE  WHEN :isAsc = 1 THEN chapterOrder END ASC,  CASE  WHEN :isAsc = 0 THEN chapterOrder END DESC")
    abstract fun getNewChaptersOfTitle(titleId: String, isAsc: Boolean = true): Flow<List<ChapterEntity>>

    /**
     * Applies the same interval test as countNewChapterOfTitle but filters on isNew = 1 instead of
     * readAt IS NULL, and returns the rows instead of a count.
     */
    @Query("SELECT * FROM chapters WHERE titleId = :titleId AND :latestChapterPublished/1000 - pubDate >= chaptersInterval AND isNew = 1")
    abstract fun chaptersAfterDate(titleId: String, latestChapterPublished: Long): Flow<List<ChapterEntity>>

    @Query("SELECT * FROM chapters WHERE titleId = :titleId ORDER BY  CASE  WHEN :isAsc = 1 THEN chapterOrder END ASC,  CASE  WHEN :isAsc = 0 THEN chapterOrder END DESC")
    abstract fun getAll(titleId: String, isAsc: Boolean = true): Flow<List<ChapterEntity>>

    @Query("SELECT * FROM chapters WHERE titleId in (:titleIds)  ORDER BY  CASE  WHEN :isAsc = 1 THEN chapterOrder END ASC,  CASE  WHEN :isAsc = 0 THEN chapterOrder END DESC")
    abstract fun getAll(titleIds: List<String>, isAsc: Boolean = true): Flow<List<ChapterEntity>>

    /**
     * No conflict strategy is given, so Room's default ABORT applies and an existing primary key
     * throws rather than being skipped.
     */
    @Transaction
    @Insert(entity = ChapterEntity::class)
    abstract suspend fun insertAllBasicChapters(basicTitles: List<BasicChapterEntity>): Array<Long>

    @Transaction
    open suspend fun upsertAllBasicChapters(basicChapters: List<BasicChapterEntity>): Int {
        return upsertAll(basicChapters, ::insertAllBasicChapters, ::updateAllBasicChapters)
    }

    @Transaction
    @Insert(entity = ChapterEntity::class)
    abstract suspend fun insertAllTitleChapters(titleChapters: List<TitleChapterEntity>): Array<Long>

    /**
     * The synced model is written into chapters, so its fields must match ChapterEntity columns.
     */
    @Transaction
    @Insert(entity = ChapterEntity::class)
    abstract suspend fun insertAllSyncedChapters(syncedChapters: List<SyncChapter>): Array<Long>

    suspend fun upsertAllSyncedChapters(syncedChapters: List<SyncChapter>) {
        upsertAll(syncedChapters, ::insertAllSyncedChapters, ::updateAllSyncedChapters)
    }

    @Transaction
    @Insert(entity = ChapterEntity::class)
    abstract suspend fun insertTitleChapterProgress(titleChapters: List<TitleChapterProgressEntity>): Array<Long>

    @Transaction
    @Update(entity = ChapterEntity::class)
    abstract suspend fun updateAllTitleChapters(titleChapters: List<TitleChapterEntity>): Int

    @Transaction
    open suspend fun upsertAllTitleChapters(titleChapters: List<TitleChapterEntity>): Int {
        return upsertAll(titleChapters, ::insertAllTitleChapters, ::updateAllTitleChapters)
    }

    @Transaction
    @Update(entity = ChapterEntity::class)
    abstract suspend fun updateAllBasicChapters(basicTitles: List<BasicChapterEntity>): Int

    @Transaction
    @Update(entity = ChapterEntity::class)
    abstract suspend fun updateAllSyncedChapters(syncTitles: List<SyncChapter>): Int

    @Transaction
    @Update(entity = ChapterEntity::class)
    abstract suspend fun updateTitleChapterProgress(titleChapters: List<TitleChapterProgressEntity>): Int

    @Transaction
    open suspend fun upsertTitleChapterProgress(titleChapters: List<TitleChapterProgressEntity>): Int {
        return upsertAll(titleChapters, ::insertTitleChapterProgress, ::updateTitleChapterProgress)
    }

    /**
     * Update only, with no insert counterpart: models whose id has no row are skipped, and the Int
     * counts only the rows matched.
     */
    @Transaction
    @Update(entity = ChapterEntity::class)
    abstract suspend fun updateChapterProgress(titleChapters: List<ChapterProgressEntity>): Int

    @Query("SELECT * FROM chapters WHERE id in (:ids)")
    abstract fun get(ids: List<String>): Flow<List<ChapterEntity>>

    @Query("SELECT * FROM chapters WHERE id = :id")
    abstract fun get(id: String): Flow<ChapterEntity>

    @Query("SELECT titleId FROM chapters WHERE id = :id")
    abstract fun getTitleIdFromChapterId(id: String): Flow<String>

    /**
     * Being neither suspend nor Flow, this runs on the calling thread, and Room rejects
     * main-thread queries unless the database allows them.
     */
    @Query("SELECT id FROM chapters WHERE titleId = :titleId")
    abstract fun getTitleChapterIds(titleId: String): List<String>

    /**
     * A chapter counts as downloaded here when downloadIds is non-null.
     */
    @Query("SELECT id FROM chapters WHERE downloadIds IS NOT NULL AND titleId = :titleId")
    abstract fun getTitleDownloadedChapterIds(titleId: String): List<String>

    @Transaction
    @Query("SELECT * FROM chapters WHERE id IN (:chapterIds)")
    abstract fun getChapterProgress(chapterIds: List<String>): Flow<List<ChapterWithProgress>>

    /**
     * The table is joined to itself on id, so t and i are the same row; the listed t columns
     * repeat values already in i.*. A sortOption of 1 sorts ascending and 0 descending, while any
     * other value makes both CASE keys NULL and leaves the order undefined.
     */
    @Transaction
    @Query("""
        SELECT i.*, t.donwloadId, t.downloadIds, t.downloadName, t.downloadSize, t.updatedAt, t.createdAt, t.imagePath_t, t.imagePath_m, t.imagePath_h, t.imagePath_o, t.readDirection, t.drm FROM chapters t INNER JOIN chapters i ON i.id = t.id WHERE t.titleId = :titleId AND t.downloadIds IS NOT NULL ORDER BY
                             CASE WHEN :sortOption = 1 THEN t.chapterOrder END ASC,
                             CASE WHEN :sortOption = 0 THEN t.chapterOrder END DESC
    """)
    abstract fun getDownloadedChapter(sortOption: Int, titleId: String): Flow<List<ChapterWithDownloadedInfo>>

    /**
     * Covers every title and sorts newest pubDate first, with no sort option.
     */
    @Transaction
    @Query("SELECT * FROM chapters WHERE downloadIds IS NOT NULL ORDER BY pubDate DESC")
    abstract fun getAllDownloadedChapters(): Flow<List<ChapterWithDownloadedInfo>>

    @Query("SELECT id FROM chapters WHERE id = :id")
    abstract suspend fun getChapterId(id: String): String

    /**
     * These three statements clear isNew at three scopes: one title, a list of titles, and the
     * whole table.
     */
    @Query("UPDATE chapters SET isNew = 0 WHERE titleId = :titleId")
    abstract suspend fun clearNewChapter(
        titleId: String
    )

    @Query("UPDATE chapters SET isNew = 0 WHERE titleId IN (:titleIds)")
    abstract suspend fun clearNewChapters(
        titleIds: List<String>
    )

    @Query("UPDATE chapters SET isNew = 0")
    abstract suspend fun clearAllNewChapters()

    /**
     * Only chapters with downloadIds set are deleted; listed ids without a download stay in place.
     */
    @Query("DELETE FROM chapters WHERE id IN (:ids) AND downloadIds IS NOT NULL")
    abstract suspend fun deleteDownloadedChapterByIds(ids: List<String>): Int

    @Query("DELETE FROM chapters WHERE id IN (:ids)")
    abstract suspend fun deleteById(ids: List<String>): Int

    /**
     * Works on the DownloadedChapter table, keyed by chapterId, and leaves the chapters rows
     * untouched.
     */
    @Query("DELETE FROM DownloadedChapter WHERE chapterId IN (:ids)")
    abstract suspend fun clearDownload(ids: List<String>)

    /**
     * Writes both columns together for one chapter; if no row has that id, nothing changes.
     */
    @Query("""
        UPDATE chapters SET commentCount = :commentCount, threadOID = :threadOID WHERE id = :chapterID
    """)
    abstract suspend fun updateCommentCount(chapterID: String, threadOID: String, commentCount: Int)
}
