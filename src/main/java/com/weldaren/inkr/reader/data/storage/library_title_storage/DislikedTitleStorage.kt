/*
 * Stores disliked titles by forwarding reads and writes to one DAO, cast to BaseDao for the
 * DatabaseStorage base. Title lookups and deletes by id split the id list into groups of 500, then
 * merge the lists or sum the deleted counts.
 */
package com.weldaren.inkr.reader.data.storage.library_title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.BaseDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.DislikedTitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.LibraryDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DislikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDisliked
import com.weldaren.inkr.reader.data.storage.DatabaseStorage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class DislikedTitleStorage(
    private val dislikedTitleDao: LibraryDao<DislikedTitleEntity, TitleWithDisliked>,
) : DatabaseStorage<DislikedTitleEntity>(dislikedTitleDao as BaseDao<DislikedTitleEntity>),
    LibraryTitleStorage<DislikedTitleEntity, TitleWithDisliked> {

    override fun isExist(id: String): Flow<Int> = dislikedTitleDao.isExist(id)

    override fun get(id: String): Flow<TitleWithDisliked?> = dislikedTitleDao.get(id)

    override fun countAll(): Flow<Int> = dislikedTitleDao.countAll()

    override fun getAll(limit: Int): Flow<List<TitleWithDisliked>> = dislikedTitleDao.getAll(limit)

    /**
     * The cast needs the constructor's DAO to be a DislikedTitleDao, whose getAll takes no limit.
     */
    fun getAll() = (dislikedTitleDao as DislikedTitleDao).getAll()

    override fun titles(ids: List<String>): Flow<List<TitleWithDisliked>> {
        // An empty id list gets one empty emission directly, instead of running combine over zero
        // flows.
        if (ids.isEmpty()) {
            return flow { emit(emptyList<TitleWithDisliked>()) }
        }
        // Query in chunks of 500 ids and merge the results
        val flows = ids.chunked(500).map { dislikedTitleDao.titles(it) }
        // Combine waits for every chunk flow to emit, then re-emits on any chunk update; 1200 ids
        // give queries of 500, 500 and 200, concatenated in that order.
        return combine(flows) { lists ->
            val result = ArrayList<TitleWithDisliked>()
            // Null or empty chunk results are skipped.
            lists.forEach { if (!it.isNullOrEmpty()) result.addAll(it) }
            result
        }
    }

    override fun ids(): Flow<List<String>> = dislikedTitleDao.ids()

    override suspend fun deleteById(ids: List<String>): Int {
        val remaining = ids.toMutableList()
        var count = 0
        // Delete in chunks of 500 ids
        while (remaining.isNotEmpty()) {
            val chunk = remaining.take(500)
            // RemoveAll drops every copy of the chunk's ids, so a duplicate id later in the list
            // is never sent twice.
            remaining.removeAll(chunk)
            count += dislikedTitleDao.deleteById(chunk)
        }
        // Sum of the DAO's per-chunk deleted counts.
        return count
    }

    override fun entities(limit: Int): Flow<List<DislikedTitleEntity>> =
        dislikedTitleDao.entities(limit)

    override suspend fun insertOrUpdateAll(objList: List<DislikedTitleEntity>): Int =
        dislikedTitleDao.insertOrUpdateAll(objList)

    override suspend fun clear() {
        dislikedTitleDao.clear()
    }

    /**
     * Disliked titles are not matched by chapter, so this always emits one empty list.
     */
    override fun findByChapterIds(chapterIds: List<String>): Flow<List<DislikedTitleEntity>> =
        flowOf(emptyList())
}
