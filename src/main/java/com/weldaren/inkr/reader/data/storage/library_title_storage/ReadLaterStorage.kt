/*
 * Keeps read-later library titles by passing most reads and writes straight to the injected
 * library dao, with queries returned as Flows and writes as suspending calls. Large id lists are
 * split into batches of 500. Reads merge the per-batch flows into one list, and deletes add up the
 * rows removed by each batch. Lookup by chapter ids never queries and yields nothing.
 */
package com.weldaren.inkr.reader.data.storage.library_title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.BaseDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.LibraryDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ReadLaterDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ReadLaterTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithReadLater
import com.weldaren.inkr.reader.data.storage.DatabaseStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class ReadLaterStorage(private val readLaterDao: LibraryDao<ReadLaterTitleEntity, TitleWithReadLater>) :
    DatabaseStorage<ReadLaterTitleEntity>(readLaterDao as BaseDao<ReadLaterTitleEntity>), LibraryTitleStorage<ReadLaterTitleEntity, TitleWithReadLater> {
    override fun isExist(id: String): Flow<Int> {
        return readLaterDao.isExist(id)
    }

    override fun get(id: String): Flow<TitleWithReadLater?> {
        return readLaterDao.get(id)
    }

    override fun countAll(): Flow<Int> {
        return readLaterDao.countAll()
    }

    override fun getAll(limit: Int): Flow<List<TitleWithReadLater>> {
        return readLaterDao.getAll(limit)
    }

    fun getAll(): Flow<List<TitleWithReadLater>> {
        // The dao must really be a ReadLaterDao, or this cast throws ClassCastException.
        return (readLaterDao as ReadLaterDao).getAll()
    }

    override fun titles(ids: List<String>): Flow<List<TitleWithReadLater>> {
        // Empty input emits a single empty list without touching the dao.
        if (ids.isEmpty()) return flow { emit(emptyList()) }

        // Query in chunks of 500 ids and merge the results of all chunks
        val chunks = ids.chunked(500)
        val flows = chunks.map { chunk ->
            readLaterDao.titles(chunk)
        }

        // combine emits only after every chunk flow has emitted, then again whenever any chunk
        // changes; results keep chunk order, e.g. 1200 ids give chunks of 500, 500 and 200 merged
        // in that order.
        return combine(*flows.toTypedArray()) { results ->
            results.flatMap { it }
        }
    }

    override fun ids(): Flow<List<String>> {
        return readLaterDao.ids()
    }

    override suspend fun deleteById(ids: List<String>): Int {
        var affectedRows = 0

        val remainingIds = ids.toMutableList()
        while (remainingIds.isNotEmpty()) {
            val batch = remainingIds.take(500)
            // removeAll drops every occurrence of the batch's ids, so a duplicate further down the
            // list is not sent in a later batch.
            remainingIds.removeAll(batch)
            affectedRows += readLaterDao.deleteById(batch)
        }

        return affectedRows
    }

    override fun entities(limit: Int): Flow<List<ReadLaterTitleEntity>> {
        return readLaterDao.entities(limit)
    }

    override suspend fun insertOrUpdateAll(objList: List<ReadLaterTitleEntity>): Int {
        return readLaterDao.insertOrUpdateAll(objList)
    }

    override suspend fun clear() {
        readLaterDao.clear()
    }

    override fun findByChapterIds(chapterIds: List<String>): Flow<List<ReadLaterTitleEntity>> {
        // Read-later entries are never matched by chapter, so this always emits one empty list.
        return flowOf(emptyList())
    }
}
