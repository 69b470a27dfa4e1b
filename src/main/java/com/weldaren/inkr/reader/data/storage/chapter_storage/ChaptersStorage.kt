/*
 * Declares the chapter storage contract that concrete classes implement over ChapterDao, and
 * inherits the generic write operations from DatabaseStorage. Most reads return Flow, either
 * nullable for single lookups or grouped into a map of lists keyed by String. A few reads instead
 * suspend and return a list or count once. Writes are suspend functions that return Int counts,
 * Long row ids, Boolean or nothing, and many reads take an isAsc flag and a ChapterRequestField
 * list that is handed to the implementation.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ChapterDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithDownloadedInfo
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.PurchasedChapterWithTitle
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.BasicChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.ChapterProgressEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleChapterProgressEntity
import com.weldaren.inkr.reader.data.storage.DatabaseStorage
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithCommentInfo
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithProgress
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.chapter.SyncChapter
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField

import kotlinx.coroutines.flow.Flow

/**
 * Hands the ChapterDao up as the BaseDao, so the inherited insert, update and upsert operations
 * act on ChapterEntity rows.
 */
abstract class ChaptersStorage(chapterDao: ChapterDao) :
    DatabaseStorage<ChapterEntity>(chapterDao) {

    /**
     * The single-id lookup can emit null when nothing matches, while the list overload below
     * always emits a non-null list.
     */
    abstract fun get(id: String): Flow<ChapterEntity?>

    /**
     * Unlike get, this suspends and returns a non-null String once, so each implementation must
     * decide what to return when no row matches.
     */
    abstract suspend fun getChapterId(id: String): String

    abstract fun getTitleIdFromChapterId(id: String): Flow<String?>

    abstract fun get(ids: List<String>): Flow<List<ChapterEntity>>

    /**
     * isAsc defaults to true here and in the other list reads that declare it, so callers that
     * omit it always pass true.
     */
    abstract fun getAll(titleId: String, isAsc: Boolean = true): Flow<List<ChapterEntity>>

    abstract fun getAll(titleIds: List<String>, isAsc: Boolean = true): Flow<List<ChapterEntity>>

    abstract fun getChapterProgress(chapterIds: List<String>): Flow<List<ChapterWithProgress>>

    abstract fun getRemainingChapter(titleId: String): Flow<List<ChapterEntity>>

    abstract fun getNextChapter(titleId: String, order: Int): Flow<ChapterEntity?>

    abstract fun countReadChaptersFromId(titleId: String): Flow<Int>

    abstract suspend fun deleteById(ids: List<String>): Int

    /**
     * The ids travel together with a titleId, so the rows this affects are scoped to that one
     * title, and an Int comes back.
     */
    abstract suspend fun deleteByIdNotIn(ids: List<String>, titleId: String): Int

    abstract suspend fun deleteDownloadedChapterByIdNotIn(ids: List<String>, titleId: String): Int

    abstract fun getDownloadedChapter(sortOption: Int, titleId: String): Flow<List<ChapterWithDownloadedInfo>>

    abstract fun getAllDownloadedChapters(): Flow<List<ChapterWithDownloadedInfo>>

    /**
     * Each of the TitleChapterEntity and BasicChapterEntity types has an insertAll returning
     * Array<Long> and an updateAll returning Int below. These match the insertCallable and
     * updateCallable shapes of the inherited generic upsertAll.
     */
    abstract suspend fun upsertAllTitleChapters(titleChapters: List<TitleChapterEntity>): Int

    abstract suspend fun upsertAllBasicChapters(basicChapters: List<BasicChapterEntity>): Int

    /**
     * Progress has separate update and upsert entry points. insertTitleChapterProgress below fits
     * the same insert/update pairing.
     */
    abstract suspend fun updateTitleChapterProgress(titleChapters: List<TitleChapterProgressEntity>): Int

    abstract suspend fun upsertTitleChapterProgress(titleChapters: List<TitleChapterProgressEntity>): Int

    abstract suspend fun updateChapterProgress(titleChapters: List<ChapterProgressEntity>): Int

    abstract suspend fun insertAllTitleChapters(titleChapters: List<TitleChapterEntity>): Array<Long>

    abstract suspend fun insertAllBasicChapters(basicTitles: List<BasicChapterEntity>): Array<Long>

    abstract suspend fun updateAllTitleChapters(titleChapters: List<TitleChapterEntity>): Int

    abstract suspend fun updateAllBasicChapters(basicTitles: List<BasicChapterEntity>): Int

    abstract suspend fun insertTitleChapterProgress(titleChapters: List<TitleChapterProgressEntity>): Array<Long>

    abstract fun getNewChaptersOfTitle(titleId: String, isAsc: Boolean = true): Flow<List<ChapterEntity>>

    abstract fun getNewChaptersForTitles(ids: List<String>, isAsc: Boolean = true): Flow<List<ChapterEntity>>

    abstract fun getNotNewChaptersForTitles(ids: List<String>, isAsc: Boolean = true): Flow<List<ChapterEntity>>

    /**
     * scheduleChapters returns plain ChapterEntity rows for one title.
     * getScheduleChaptersByTitleIds covers many titles and returns ChapterWithInf lists grouped in
     * a map.
     */
    abstract fun scheduleChapters(titleId: String, isAsc: Boolean = true): Flow<List<ChapterEntity>>

    /**
     * requestFields is passed through to the implementation alongside the title ids.
     */
    abstract fun getScheduleChaptersByTitleIds(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>,
        isAsc: Boolean
    ): Flow<Map<String, List<ChapterWithInf>>>

    abstract fun getNewChaptersByTitleIds(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>,
        isAsc: Boolean
    ): Flow<Map<String, List<ChapterWithInf>>>

    abstract fun getNotNewChaptersByTitleIds(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>,
        isAsc: Boolean
    ): Flow<Map<String, List<ChapterWithInf>>>

    /**
     * Takes DomainChapter lists grouped by a String key, together with the request fields, and
     * reports the outcome as a Boolean rather than a row count.
     */
    abstract suspend fun upsertDomainChapters(
        chapterMap: Map<String, List<DomainChapter>>,
        requestFields: List<ChapterRequestField>
    ): Boolean

    abstract fun getChaptersByTitleIds(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>,
        isAsc: Boolean = true
    ): Flow<Map<String, List<ChapterWithInf>>>

    abstract fun getChaptersByIds(
        chapterIds: List<String>,
        requestFields: List<ChapterRequestField>,
        isAsc: Boolean = true
    ): Flow<List<ChapterWithInf>>

    abstract fun getAllChaptersHaveReadingProgress(
        requestFields: List<ChapterRequestField>
    ): Flow<List<ChapterWithInf>>

    abstract fun getChaptersHaveReadingProgress(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>
    ): Flow<Map<String, List<ChapterWithInf>>>

    /**
     * latestChapterPublished is a Long passed with the title id. countNewChapterOfTitle takes the
     * same pair but returns a single count instead of a Flow.
     */
    abstract fun chaptersAfterDate(titleId: String, latestChapterPublished: Long): Flow<List<ChapterEntity>>

    /**
     * The no-argument overload takes no title filter, while the list overload is limited to the
     * given title ids.
     */
    abstract suspend fun clearReadingProgress(): Int

    abstract suspend fun clearReadingProgress(titleIds: List<String>): Int

    abstract suspend fun clearIsPurchasedChapters()

    abstract suspend fun clearNewChapters(titleIds: List<String>)

    abstract suspend fun clearNewChapter(titleId: String)

    abstract suspend fun resetNewReadChapters(ids: List<String>)

    abstract suspend fun markNewChapters(ids: List<String>)

    abstract suspend fun upsertAllSyncedChapters(syncedChapters: List<SyncChapter>)

    abstract suspend fun upsertChapterWithCommentInfo(chapterWithCommentInfo: ChapterWithCommentInfo): Boolean

    /**
     * Emits null when no thread is stored for the given chapterOID.
     */
    abstract fun getCommentThread(chapterOID: String): Flow<CommentThread?>

    /**
     * These two overloads differ in what they return: the titleId version gives String values, and
     * the other gives full ChapterEntity rows.
     */
    abstract suspend fun chaptersHasReadingProgress(titleId: String): List<String>

    abstract suspend fun chaptersHasReadingProgress(): List<ChapterEntity>

    abstract suspend fun countChaptersReadingProgress(): Int

    abstract suspend fun countNewChapterOfTitle(titleId: String, latestChapterPublished: Long): Int

    abstract suspend fun getAllTitleHasNewChapter(): List<String>

    abstract fun getPurchasedChapters(ids: List<String>): Flow<List<PurchasedChapterWithTitle>>

    /**
     * Comment data is addressed by chapterOID. This method also takes a threadOID and reports the
     * result as a Boolean.
     */
    abstract suspend fun updateCommentCount(chapterOID: String, threadOID: String, count: Int): Boolean

    abstract suspend fun updateIsPurchasedChapter(chapterId: String)

    /**
     * Takes no ids, unlike clearNewChapters and clearNewChapter above, which are limited to the
     * given titles.
     */
    abstract suspend fun clearAllNewChapters()
}
