/*
 * Keeps subscribed titles in the database by passing almost every read and write straight to the
 * injected library DAO, with reads returned as Flows. The unlimited getAll and updateOpenDate cast
 * that DAO to SubscribedTitleDao, so those calls fail with a ClassCastException for any other DAO
 * type. Id-list queries and deletes split their ids into batches of 500: titles merges one flow
 * per batch, and deleteById adds up the rows each batch removes.
 */
package com.weldaren.inkr.reader.data.storage.library_title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.BaseDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.LibraryDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.SubscribedTitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithSubscribed
import com.weldaren.inkr.reader.data.storage.DatabaseStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class SubscribedTitleStorage(
    private val subscribedTitleDao: LibraryDao<SubscribedTitleEntity, TitleWithSubscribed>
) : DatabaseStorage<SubscribedTitleEntity>(subscribedTitleDao as BaseDao<SubscribedTitleEntity>),
    LibraryTitleStorage<SubscribedTitleEntity, TitleWithSubscribed> {

    override fun get(id: String): Flow<TitleWithSubscribed?> {
        return subscribedTitleDao.get(id)
    }

    override fun isExist(id: String): Flow<Int> {
        return subscribedTitleDao.isExist(id)
    }

    override fun getAll(limit: Int): Flow<List<TitleWithSubscribed>> {
        return subscribedTitleDao.getAll(limit)
    }

    override fun countAll(): Flow<Int> {
        return subscribedTitleDao.countAll()
    }

    fun getAll(): Flow<List<TitleWithSubscribed>> {
        return (subscribedTitleDao as SubscribedTitleDao).getAll()
    }

    override fun ids(): Flow<List<String>> {
        return subscribedTitleDao.ids()
    }

    override fun entities(limit: Int): Flow<List<SubscribedTitleEntity>> {
        return subscribedTitleDao.entities(limit)
    }

    override fun titles(ids: List<String>): Flow<List<TitleWithSubscribed>> {
        // An empty id list gets a single empty emission and no query is run.
        if (ids.isEmpty()) {
            return flow { emit(emptyList()) }
        }
        // For example, 1,200 ids give three DAO queries of 500, 500 and 200 ids, each with its own
        // Flow.
        val titles = ids.chunked(500).map {
            subscribedTitleDao.titles(it)
        }.toTypedArray()
        // combine emits nothing until every batch flow has emitted once. After that it emits again
        // whenever any batch changes, joining the results in batch order.
        return combine(*titles) { subTitles ->
            return@combine subTitles.mapNotNull { it }.flatten()
        }
    }

    override fun findByChapterIds(chapterIds: List<String>): Flow<List<SubscribedTitleEntity>> {
        //not support
        return flowOf(emptyList())
    }

    override suspend fun deleteById(ids: List<String>): Int {
        // Works on a mutable copy of the ids. Each pass takes up to 500 ids and removes them, and
        // removeAll also drops any later duplicates. For example, 750 distinct ids run as batches
        // of 500 and 250.
        val result = ids.toMutableList().let {
            var row = 0
            while (it.isNotEmpty()) {
                var safeIdsBatch = it.take(500)
                it.removeAll(safeIdsBatch)
                row += subscribedTitleDao.deleteById(safeIdsBatch)
            }
            return@let row
        }
        return result
    }

    suspend fun updateOpenDate(titleId: String, date: Long): Int {
        return (subscribedTitleDao as SubscribedTitleDao).updateOpenDate(titleId, date)
    }

    override suspend fun insertOrUpdateAll(objList: List<SubscribedTitleEntity>): Int {
        return subscribedTitleDao.insertOrUpdateAll(objList)
    }

    override suspend fun clear() {
        subscribedTitleDao.clear()
    }
}
