/*
 * Serves chapter rows from the Room database to callers as Kotlin flows or suspend results, mostly
 * by forwarding straight to ChapterDao. Every call that takes a list of ids splits it into chunks
 * of at most 500. Read calls run one DAO flow per chunk and join the chunks with combine. Write
 * calls loop over the chunks and add up the returned row counts. Several batch writes and the
 * per-title upsert use the database's Room transaction, and the title-keyed queries add their own
 * filter and ORDER BY text to SQL built by ChapterWithInf, then regroup the rows by title id.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import android.util.Log
import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ChapterDao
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
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.chapter.SyncChapter
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * The database is used only to open Room transactions; every query and write goes through
 * chapterDao.
 */
class ChaptersStorageImpl(
    private val database: INKRDatabase,
    internal val chapterDao: ChapterDao,
) : ChaptersStorage(chapterDao) {

    override fun get(id: String): Flow<ChapterEntity?> = chapterDao.get(id)

    override fun get(ids: List<String>): Flow<List<ChapterEntity>> {
        // The early return is needed because combine over zero flows completes without emitting,
        // so an empty id list would otherwise never produce a value.
        if (ids.isEmpty()) return flow { emit(emptyList()) }

        // For example, 1,200 ids become chunks of 500, 500 and 200, giving three DAO flows.
        val flows = ids.chunked(500)
            .map(chapterDao::get)
            .toTypedArray()
        // combine emits nothing until every chunk flow has emitted once. After that it re-emits
        // the joined list whenever any chunk changes. The result is in chunk order, so rows are
        // not sorted across chunks.
        return combine(*flows) { chunks -> chunks.flatMap { it } }
    }

    override fun getAll(titleId: String, isAsc: Boolean): Flow<List<ChapterEntity>> =
        chapterDao.getAll(titleId, isAsc)

    override fun getAll(
        titleIds: List<String>,
        isAsc: Boolean,
    ): Flow<List<ChapterEntity>> {
        // This uses the same empty guard and 500-id chunking as get(ids), but the chunks hold
        // title ids and are passed to the list overload of getAll. isAsc is not forwarded to that
        // overload.
        if (titleIds.isEmpty()) return flow { emit(emptyList()) }

        val flows = titleIds.chunked(500)
            .map { idsSub -> chapterDao.getAll(idsSub) }
            .toTypedArray()
        return combine(*flows) { chunks -> chunks.flatMap { it } }
    }

    override fun chaptersAfterDate(
        titleId: String,
        latestChapterPublished: Long,
    ): Flow<List<ChapterEntity>> =
        chapterDao.chaptersAfterDate(titleId, latestChapterPublished)

    override fun getNextChapter(titleId: String, order: Int): Flow<ChapterEntity> =
        chapterDao.getNextChapter(titleId, order)

    override suspend fun deleteById(ids: List<String>): Int {
        // This loop works on a mutable copy, so the caller's list is not changed. The return value
        // is the sum of rows the DAO reports deleted across all chunks.
        val idsQueue = ids.toMutableList()
        var result = 0
        while (idsQueue.isNotEmpty()) {
            val subIds = idsQueue.take(500)
            // removeAll drops every occurrence of the chunk's ids, so a duplicate id further along
            // the list is removed here too and never sent twice.
            idsQueue.removeAll(subIds)
            result += chapterDao.deleteById(subIds)
        }
        return result
    }

    override suspend fun deleteByIdNotIn(ids: List<String>, titleId: String): Int {
        val notDeletedIds = chapterDao.getTitleChapterIds(titleId)
        // subtract yields a set of the title's stored ids that are not in ids. For example, if the
        // title holds a, b and c and ids is [b, x], then a and c are deleted; x is ignored.
        val idsToDelete = notDeletedIds.subtract(ids)
        val idsQueue = idsToDelete.toMutableList()
        var result = 0
        while (idsQueue.isNotEmpty()) {
            val subIds = idsQueue.take(500)
            idsQueue.removeAll(subIds)
            result += chapterDao.deleteById(subIds)
        }
        return result
    }

    override suspend fun deleteDownloadedChapterByIdNotIn(
        ids: List<String>,
        titleId: String,
    ): Int {
        // This works like deleteByIdNotIn, but the starting set is the title's downloaded chapter
        // ids and the deletes go through the downloaded-chapter DAO call.
        val notDeletedIds = chapterDao.getTitleDownloadedChapterIds(titleId)
        val idsToDelete = notDeletedIds.subtract(ids)
        val idsQueue = idsToDelete.toMutableList()
        var result = 0
        while (idsQueue.isNotEmpty()) {
            val subIds = idsQueue.take(500)
            idsQueue.removeAll(subIds)
            result += chapterDao.deleteDownloadedChapterByIds(subIds)
        }
        return result
    }

    /**
     * The ids here are title ids, chunked by 500. The result is the total count the DAO reports
     * across chunks.
     */
    override suspend fun clearReadingProgress(titleIds: List<String>): Int {
        val idsQueue = titleIds.toMutableList()
        var result = 0
        while (idsQueue.isNotEmpty()) {
            val subIds = idsQueue.take(500)
            idsQueue.removeAll(subIds)
            result += chapterDao.clearReadingProgress(subIds)
        }
        return result
    }

    override suspend fun clearReadingProgress(): Int = chapterDao.clearReadingProgress()

    override suspend fun chaptersHasReadingProgress(titleId: String): List<String> =
        chapterDao.chaptersHasReadingProgress(titleId)

    override suspend fun chaptersHasReadingProgress(): List<ChapterEntity> =
        chapterDao.chaptersHasReadingProgress()

    override suspend fun countChaptersReadingProgress(): Int =
        chapterDao.countChaptersReadingProgress()

    override fun countReadChaptersFromId(titleId: String): Flow<Int> =
        chapterDao.countReadChaptersFromId(titleId)

    override suspend fun clearNewChapter(titleId: String) {
        // A failure is printed and swallowed, so callers cannot tell whether the flag was cleared.
        runCatching {
            chapterDao.clearNewChapter(titleId)
        }.onFailure {
            it.printStackTrace()
        }
    }

    override suspend fun clearNewChapters(titleIds: List<String>) {
        titleIds.toMutableList().run {
            while (isNotEmpty()) {
                // take(500) picks the chunk and also removes it from the queue before the DAO
                // call. Unlike clearNewChapter, a failure here propagates to the caller.
                val subIds = this.take(500).also { removeAll(it) }
                chapterDao.clearNewChapters(subIds)
            }
        }
    }

    override suspend fun clearAllNewChapters() {
        runCatching {
            chapterDao.clearAllNewChapters()
        }.onFailure {
            it.printStackTrace()
        }
    }

    override suspend fun getAllTitleHasNewChapter(): List<String> =
        chapterDao.getAllTitleHasNewChapter()

    override suspend fun markNewChapters(ids: List<String>) {
        runCatching {
            // Every chunk runs inside one transaction, so a failure in a later chunk rolls back
            // the chunks already marked.
            database.withTransaction {
                ids.toMutableList().let { idsQueue ->
                    while (idsQueue.isNotEmpty()) {
                        val subIds = idsQueue.take(500).also { ids ->
                            idsQueue.removeAll(ids)
                        }
                        chapterDao.markNewChapters(subIds)
                    }
                }
            }
        }.onFailure {
            // The failure is only logged at verbose level and not rethrown, so the caller returns
            // normally either way.
            Log.v("ChaptersRepositoryImpl", "Error when mark new list chapters")
        }
    }

    override fun getNewChaptersOfTitle(titleId: String, isAsc: Boolean): Flow<List<ChapterEntity>> =
        chapterDao.getNewChaptersOfTitle(titleId, isAsc)

    override fun getNotNewChaptersForTitles(
        ids: List<String>,
        isAsc: Boolean,
    ): Flow<List<ChapterEntity>> {
        if (ids.isEmpty()) return flow { emit(emptyList()) }

        // Each chunk catches its own error and emits an empty list. One failing chunk therefore
        // contributes nothing while the other chunks still reach the combined list. isAsc does not
        // reach the DAO.
        val flows = ids.chunked(500)
            .map { idsSub ->
                chapterDao.getNotNewChaptersForTitles(idsSub)
                    .catch { emit(emptyList()) }
            }
            .toTypedArray()
        return combine(*flows) { chunks -> chunks.flatMap { it } }
    }

    override fun getNewChaptersForTitles(
        ids: List<String>,
        isAsc: Boolean,
    ): Flow<List<ChapterEntity>> {
        if (ids.isEmpty()) return flow { emit(emptyList()) }

        val flows = ids.chunked(500)
            .map { idsSub ->
                chapterDao.getNewChaptersForTitles(idsSub)
                    .catch { emit(emptyList()) }
            }
            .toTypedArray()
        return combine(*flows) { chunks -> chunks.flatMap { it } }
    }

    override suspend fun resetNewReadChapters(ids: List<String>) {
        runCatching {
            // This follows the same all-or-nothing transaction and log-only failure handling as
            // markNewChapters.
            database.withTransaction {
                ids.toMutableList().let { idsQueue ->
                    while (idsQueue.isNotEmpty()) {
                        val subIds = idsQueue.take(500).also { ids ->
                            idsQueue.removeAll(ids)
                        }
                        chapterDao.resetNewReadChapters(subIds)
                    }
                }
            }
        }.onFailure {
            Log.v("ChaptersRepositoryImpl", "Error when reset new read chapters")
        }
    }

    override suspend fun getChapterId(id: String): String = chapterDao.getChapterId(id)

    override suspend fun countNewChapterOfTitle(titleId: String, latestChapterPublished: Long) =
        chapterDao.countNewChapterOfTitle(titleId, latestChapterPublished)

    override fun getDownloadedChapter(
        sortOption: Int,
        titleId: String,
    ): Flow<List<ChapterWithDownloadedInfo>> =
        chapterDao.getDownloadedChapter(sortOption, titleId)

    override fun getAllDownloadedChapters(): Flow<List<ChapterWithDownloadedInfo>> =
        chapterDao.getAllDownloadedChapters()

    override fun getRemainingChapter(titleId: String): Flow<List<ChapterEntity>> =
        chapterDao.getRemainingChapter(titleId)

    override fun getPurchasedChapters(ids: List<String>): Flow<List<PurchasedChapterWithTitle>> {
        // This uses the same empty guard, chunking and combine as get(ids), with purchased-chapter
        // rows that carry title data.
        if (ids.isEmpty()) return flow { emit(emptyList()) }

        val flows = ids.chunked(500)
            .map(chapterDao::getPurchasedChapters)
            .toTypedArray()
        return combine(*flows) { chunks -> chunks.flatMap { it } }
    }

    override suspend fun clearIsPurchasedChapters() {
        chapterDao.clearIsPurchasedChapters()
    }

    override suspend fun updateIsPurchasedChapter(chapterId: String) {
        chapterDao.updateIsPurchasedChapter(chapterId)
    }

    override fun getTitleIdFromChapterId(id: String): Flow<String?> =
        chapterDao.getTitleIdFromChapterId(id)

    override suspend fun updateAllBasicChapters(basicTitles: List<BasicChapterEntity>): Int =
        chapterDao.updateAllBasicChapters(basicTitles)

    override suspend fun insertAllBasicChapters(basicTitles: List<BasicChapterEntity>): Array<Long> =
        chapterDao.insertAllBasicChapters(basicTitles)

    override suspend fun upsertAllBasicChapters(basicChapters: List<BasicChapterEntity>): Int =
        chapterDao.upsertAllBasicChapters(basicChapters)

    override suspend fun updateAllTitleChapters(titleChapters: List<TitleChapterEntity>): Int =
        chapterDao.updateAllTitleChapters(titleChapters)

    override suspend fun insertAllTitleChapters(titleChapters: List<TitleChapterEntity>): Array<Long> =
        chapterDao.insertAllTitleChapters(titleChapters)

    override suspend fun upsertAllTitleChapters(titleChapters: List<TitleChapterEntity>): Int =
        chapterDao.upsertAllTitleChapters(titleChapters)

    override suspend fun updateChapterProgress(titleChapters: List<ChapterProgressEntity>): Int =
        chapterDao.updateChapterProgress(titleChapters)

    override suspend fun updateTitleChapterProgress(titleChapters: List<TitleChapterProgressEntity>): Int =
        chapterDao.updateTitleChapterProgress(titleChapters)

    override suspend fun insertTitleChapterProgress(titleChapters: List<TitleChapterProgressEntity>): Array<Long> =
        chapterDao.insertTitleChapterProgress(titleChapters)

    override suspend fun upsertTitleChapterProgress(titleChapters: List<TitleChapterProgressEntity>): Int =
        chapterDao.upsertTitleChapterProgress(titleChapters)

    /**
     * mapLatest cancels a conversion still running when a newer chapter row arrives. A missing
     * chapter maps to a null thread.
     */
    override fun getCommentThread(chapterOID: String): Flow<CommentThread?> =
        get(chapterOID).mapLatest { chapter -> chapter?.toCommentThread() }

    override suspend fun updateCommentCount(
        chapterOID: String,
        threadOID: String,
        count: Int,
    ): Boolean =
        try {
            chapterDao.updateCommentCount(chapterOID, threadOID, count)
            true
        } catch (e: Exception) {
            false
        }

    override suspend fun upsertChapterWithCommentInfo(
        chapterWithCommentInfo: ChapterWithCommentInfo,
    ): Boolean =
        try {
            chapterDao.upsertChapterWithCommentInfo(chapterWithCommentInfo)
            true
        } catch (e: Exception) {
            false
        }

    override fun scheduleChapters(titleId: String, isAsc: Boolean): Flow<List<ChapterEntity>> =
        chapterDao.scheduleChapters(titleId, isAsc)

    override suspend fun upsertDomainChapters(
        chapterMap: Map<String, List<DomainChapter>>,
        requestFields: List<ChapterRequestField>,
    ): Boolean {
        // Each title's chapters are written in their own transaction
        for (eachEntry in chapterMap.entries) {
            // Because each title commits on its own, an exception in one title leaves earlier
            // titles written and propagates out. true is returned only when every title succeeded.
            database.withTransaction {
                upsertTitleChapters(eachEntry, requestFields)
            }
        }
        return true
    }

    override fun getChaptersByTitleIds(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>,
        isAsc: Boolean,
    ): Flow<Map<String, List<ChapterWithInf>>> {
        // This returns an empty map rather than a flow that never emits, matching the guard in
        // get(ids).
        if (titleIds.isEmpty()) return flow { emit(emptyMap()) }
        val flows = titleIds.chunked(500)
            .map { idsSub ->
                val query = ChapterWithInf.buildQueryWithTitleIds(idsSub, requestFields)
                // The appended text starts with AND, so it relies on the built SQL ending inside a
                // WHERE clause. SQL drops rows whose published is NULL, but toPublished still has
                // to drop rows dated in the future.
                val statement = query.sql + " AND published IS NOT NULL ORDER BY `order` " +
                        (if (isAsc) "ASC" else "DESC")
                chapterDao.getChapters(SimpleSQLiteQuery(statement))
            }
            .toTypedArray()
        // A title id falls in exactly one chunk, and groupBy keeps the order within a group, so
        // each title's list stays sorted by order even though chunks are joined unsorted.
        return combine(*flows) { chunks -> chunks.flatMap { it } }
            .mapLatest { chaptersList: List<ChapterWithInf> ->
                chaptersList.groupBy { it.chapter.titleId }
                    .mapValues { it.value.toPublished() }
            }
            .mapLatest { groupedPublishedChapterMap: Map<String, List<ChapterWithInf>> ->
                titleIds.associateWith { titleId ->
                    groupedPublishedChapterMap[titleId] ?: emptyList()
                }
            }
    }

    override fun getChaptersByIds(
        chapterIds: List<String>,
        requestFields: List<ChapterRequestField>,
        isAsc: Boolean,
    ): Flow<List<ChapterWithInf>> {
        if (chapterIds.isEmpty()) return flow { emit(emptyList()) }
        val flows = chapterIds.chunked(500)
            .map { idsSub ->
                val query = ChapterWithInf.buildQueryWithChapterIds(idsSub, requestFields)
                // Chapter ids from one title can land in different chunks. With 700 ids, the first
                // 500 come back sorted, followed by the last 200 sorted on their own, not merged.
                val statement = query.sql + "ORDER BY `order` " +
                        (if (isAsc) "ASC" else "DESC")
                chapterDao.getChapters(SimpleSQLiteQuery(statement))
            }
            .toTypedArray()
        return combine(*flows) { chunks -> chunks.flatMap { it } }
    }

    override fun getScheduleChaptersByTitleIds(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>,
        isAsc: Boolean,
    ): Flow<Map<String, List<ChapterWithInf>>> {
        if (titleIds.isEmpty()) return flow { emit(emptyMap()) }

        val flows = titleIds.chunked(500)
            .map { idsSub ->
                val query = ChapterWithInf.buildQueryWithTitleIds(idsSub, requestFields)
                // This keeps only rows with a scheduled publish date. Unlike
                // getChaptersByTitleIds, no publish-time filter is applied after the query, so
                // future dates are kept.
                val statement = query.sql + " AND schedulePublishDate IS NOT NULL ORDER BY `order` " +
                        (if (isAsc) "ASC" else "DESC")
                chapterDao.getChapters(SimpleSQLiteQuery(statement))
            }
            .toTypedArray()
        return combine(*flows) { chunks -> chunks.flatMap { it } }
            .map { chaptersList -> chaptersList.groupBy { it.chapter.titleId } }
            .mapLatest { groupedChaptersMap: Map<String, List<ChapterWithInf>> ->
                titleIds.associateWith { titleId ->
                    groupedChaptersMap[titleId] ?: emptyList()
                }
            }
    }

    override fun getNewChaptersByTitleIds(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>,
        isAsc: Boolean,
    ): Flow<Map<String, List<ChapterWithInf>>> {
        if (titleIds.isEmpty()) return flow { emit(emptyMap()) }

        val flows = titleIds.chunked(500)
            .map { idsSub ->
                val query = ChapterWithInf.buildQueryWithTitleIds(idsSub, requestFields)
                // This selects only rows where isNew is exactly 1. getNotNewChaptersByTitleIds
                // takes the NULL-or-0 rows, so a row with any other isNew value appears in neither
                // result.
                val statement = query.sql + " AND (isNew IS NOT NULL AND isNew = 1) ORDER BY `order` " +
                        (if (isAsc) "ASC" else "DESC")
                chapterDao.getChapters(SimpleSQLiteQuery(statement))
            }
            .toTypedArray()
        return combine(*flows) { chunks -> chunks.flatMap { it } }
            .map { chaptersList -> chaptersList.groupBy { it.chapter.titleId } }
            .mapLatest { groupedChaptersMap: Map<String, List<ChapterWithInf>> ->
                titleIds.associateWith { titleId ->
                    groupedChaptersMap[titleId] ?: emptyList()
                }
            }
    }

    override fun getNotNewChaptersByTitleIds(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>,
        isAsc: Boolean,
    ): Flow<Map<String, List<ChapterWithInf>>> {
        if (titleIds.isEmpty()) return flow { emit(emptyMap()) }

        val flows = titleIds.chunked(500)
            .map { idsSub ->
                val query = ChapterWithInf.buildQueryWithTitleIds(idsSub, requestFields)
                // This is the complement of the isNew = 1 filter used by getNewChaptersByTitleIds,
                // with the same grouping and fill-in of empty lists per requested title.
                val statement = query.sql + " AND (isNew IS NULL OR isNew = 0) ORDER BY `order` " +
                        (if (isAsc) "ASC" else "DESC")
                chapterDao.getChapters(SimpleSQLiteQuery(statement))
            }
            .toTypedArray()
        return combine(*flows) { chunks -> chunks.flatMap { it } }
            .map { chaptersList -> chaptersList.groupBy { it.chapter.titleId } }
            .mapLatest { groupedChaptersMap: Map<String, List<ChapterWithInf>> ->
                titleIds.associateWith { titleId ->
                    groupedChaptersMap[titleId] ?: emptyList()
                }
            }
    }

    override fun getChaptersHaveReadingProgress(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>,
    ): Flow<Map<String, List<ChapterWithInf>>> {
        if (titleIds.isEmpty()) return flow { emit(emptyMap()) }

        val flows = titleIds.chunked(500)
            .map { idsSub ->
                val query = ChapterWithInf.buildQueryWithTitleIds(idsSub, requestFields)
                // Only rows with a non-null, non-zero progress are kept, so negative values pass.
                // No ORDER BY is added, so the order within each title is whatever SQLite returns.
                val statement = query.sql + " AND progress <> 0 AND progress IS NOT NULL"
                chapterDao.getChapters(SimpleSQLiteQuery(statement))
            }
            .toTypedArray()
        return combine(*flows) { chunks -> chunks.flatMap { it } }
            .map { chaptersList -> chaptersList.groupBy { it.chapter.titleId } }
            .mapLatest { groupedChaptersMap: Map<String, List<ChapterWithInf>> ->
                titleIds.associateWith { titleId ->
                    groupedChaptersMap[titleId] ?: emptyList()
                }
            }
    }

    override fun getAllChaptersHaveReadingProgress(
        requestFields: List<ChapterRequestField>,
    ): Flow<List<ChapterWithInf>> {
        // With no id list to bound the query, the full statement is built here from the select
        // list, the Chapter table and the progress filter. It runs as one unchunked query over
        // every title.
        val statementBuilder = StringBuilder(ChapterWithInf.buildSelectStatement(requestFields))
        statementBuilder.append(" FROM Chapter WHERE progress <> 0 AND progress IS NOT NULL")
        val statement = statementBuilder.toString()
        return chapterDao.getChapters(SimpleSQLiteQuery(statement))
    }

    override fun getChapterProgress(chapterIds: List<String>): Flow<List<ChapterWithProgress>> {

        return chapterDao.getChapterProgress(chapterIds)
    }

    override suspend fun upsertAllSyncedChapters(syncedChapters: List<SyncChapter>) {
        chapterDao.upsertAllSyncedChapters(syncedChapters)
    }
}

/**
 * Drops chapters whose publish time, in epoch milliseconds, is still ahead. A row without the
 * published column selected is kept.
 */
private fun List<ChapterWithInf>.toPublished(): List<ChapterWithInf> {
    // now is read once per call, so every row in an emission is compared with the same instant.
    // The filter runs only when the upstream flow emits, so a chapter whose publish time passes
    // later appears only after the next database change.
    val now = System.currentTimeMillis()
    // With now = 1,000, a row published at 1,000 is kept and one published at 1,001 is dropped; a
    // null published compares as 1,000 and is kept.
    return filter { (it.chapter.published ?: now) <= now }
}
