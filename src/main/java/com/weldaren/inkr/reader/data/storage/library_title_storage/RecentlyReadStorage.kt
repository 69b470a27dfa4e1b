/*
 * Exposes the database's recently read titles as a library title storage. Reads pass straight to
 * the DAO as flows and writes as suspend calls. Id lists are split into batches of 500. Lookups
 * combine one flow per batch into a single list, and deletions add up the row counts of each
 * batch. Generic entity storage comes from DatabaseStorage, built on the same DAO.
 */
package com.weldaren.inkr.reader.data.storage.library_title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.RecentlyReadTitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithReadingProgress
import com.weldaren.inkr.reader.data.storage.DatabaseStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class RecentlyReadStorage(
    private val recentlyReadTitleDao: RecentlyReadTitleDao
) : DatabaseStorage<RecentlyReadTitleEntity>(recentlyReadTitleDao),
    LibraryTitleStorage<RecentlyReadTitleEntity, TitleWithReadingProgress> {
    override fun isExist(id: String): Flow<Int> {
        return recentlyReadTitleDao.isExist(id)
    }

    override fun get(id: String): Flow<TitleWithReadingProgress?> {
        return recentlyReadTitleDao.get(id)
    }

    override fun getAll(limit: Int): Flow<List<TitleWithReadingProgress>> {
        return recentlyReadTitleDao.getAll(limit)
    }

    /**
     * Unlike getAll(limit), this overload passes no limit to the DAO.
     */
    fun getAll(): Flow<List<TitleWithReadingProgress>> {
        return recentlyReadTitleDao.getAll()
    }

    override fun titles(ids: List<String>): Flow<List<TitleWithReadingProgress>> {
        // An empty id list returns a flow that emits one empty list and never queries the DAO.
        if (ids.isEmpty()) {
            return flow {
                emit(emptyList())
            }
        }
        // Query in batches of 500 ids and merge the results of all batches.
        val result = mutableListOf<Flow<List<TitleWithReadingProgress>>>()
        ids.chunked(500).forEach { batch ->
            result.add(recentlyReadTitleDao.titles(batch))
        }
        // combine emits only after every batch flow has emitted once, then again whenever any
        // batch changes. Lists are joined in batch order, so 1,200 ids give batches of 500, 500
        // and 200. Null or empty batch results add nothing.
        return combine(*result.toTypedArray()) { values ->
            val list = mutableListOf<TitleWithReadingProgress>()
            values.forEach {
                if (it?.isNotEmpty() == true) {
                    list.addAll(it)
                }
            }
            list
        }
    }

    override fun ids(): Flow<List<String>> {
        return recentlyReadTitleDao.ids()
    }

    override fun entities(limit: Int): Flow<List<RecentlyReadTitleEntity>> {
        return recentlyReadTitleDao.entities(limit)
    }

    override suspend fun deleteById(ids: List<String>): Int {
        // Delete in batches of 500 ids, summing the deleted row counts.
        var counter = 0
        val processIds = ids.toMutableList()
        // Each pass shrinks the list, so the loop ends, and an empty input returns 0.
        while (processIds.isNotEmpty()) {
            val subList = processIds.take(500)
            // removeAll drops every occurrence of the taken ids, so a duplicate id further down
            // the list is not sent to the DAO a second time.
            processIds.removeAll(subList)
            counter += recentlyReadTitleDao.deleteById(subList)
        }
        return counter
    }

    /**
     * Suspends and returns a plain list of at most limit ids, 200 by default, rather than a flow.
     */
    suspend fun getUnSyncTitles(limit: Int = 200): List<String> {
        return recentlyReadTitleDao.getUnSyncTitles(limit)
    }

    override fun countAll(): Flow<Int> {
        return recentlyReadTitleDao.countAll()
    }

    override suspend fun insertOrUpdateAll(objList: List<RecentlyReadTitleEntity>): Int {
        return recentlyReadTitleDao.insertOrUpdateAll(objList)
    }

    override suspend fun clear() {
        recentlyReadTitleDao.clear()
    }

    fun getTitlesWithCompletedChapter(limit: Int): Flow<List<TitleWithReadingProgress>> {
        return recentlyReadTitleDao.titlesWithCompletedChapter(limit)
    }

    /**
     * Sends all chapter ids to the DAO in one call, without the 500-id batching used by titles.
     */
    override fun findByChapterIds(chapterIds: List<String>): Flow<List<RecentlyReadTitleEntity>> {
        return recentlyReadTitleDao.findByChapterIds(chapterIds)
    }
}
