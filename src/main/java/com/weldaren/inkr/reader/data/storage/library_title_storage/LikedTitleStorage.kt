/*
 * Exposes liked-title storage by passing most reads and writes straight to the injected DAO as
 * Flows or suspend calls. Id-list lookups and deletes are split into batches of at most 500 ids,
 * one DAO call per batch. Lookup results are merged into one list, and delete counts are summed.
 */
package com.weldaren.inkr.reader.data.storage.library_title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.BaseDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.LibraryDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.LikedTitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.LikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithLiked
import com.weldaren.inkr.reader.data.storage.DatabaseStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * The DAO is cast to BaseDao for the superclass, so construction throws ClassCastException if the
 * object is not also a BaseDao.
 */
class LikedTitleStorage constructor(private val likedTitleDao: LibraryDao<LikedTitleEntity, TitleWithLiked>):
    DatabaseStorage<LikedTitleEntity>(likedTitleDao as BaseDao<LikedTitleEntity>),
    LibraryTitleStorage<LikedTitleEntity, TitleWithLiked> {
    override fun isExist(id: String): Flow<Int> = likedTitleDao.isExist(id)

    override fun get(id: String): Flow<TitleWithLiked?> = likedTitleDao.get(id)

    override fun countAll(): Flow<Int> = likedTitleDao.countAll()

    override fun getAll(limit: Int): Flow<List<TitleWithLiked>> = likedTitleDao.getAll(limit)

    override fun titles(ids: List<String>): Flow<List<TitleWithLiked>> {
        // An empty id list emits one empty list and makes no DAO query.
        if (ids.isEmpty()) return flow { emit(emptyList()) }
        // For example, 1200 ids give chunks of 500, 500 and 200, so three DAO flows; a null chunk
        // result counts as empty.
        val maxParams = 500
        // Query the ids in chunks and merge the results of all chunk flows into one list
        return combine(ids.chunked(maxParams).map { likedTitleDao.titles(it) }) { it.toList().flatMap { list -> list.orEmpty() }}
    }

    override fun ids(): Flow<List<String>> = likedTitleDao.ids()

    override suspend fun deleteById(ids: List<String>): Int {
        var deleted = 0
        val idsTemp = ids.toMutableList()
        val maxParams = 500
        while (idsTemp.isNotEmpty()) {
            val idTerminated = idsTemp.take(maxParams)
            // This removes every occurrence of each taken id, so a repeat found later in the list
            // is never sent again.
            idsTemp -= idTerminated
            deleted += likedTitleDao.deleteById(idTerminated)
        }
        return deleted
    }

    override fun entities(limit: Int): Flow<List<LikedTitleEntity>> = likedTitleDao.entities(limit)

    override suspend fun insertOrUpdateAll(objList: List<LikedTitleEntity>): Int = likedTitleDao.insertOrUpdateAll(objList)

    override suspend fun clear() = likedTitleDao.clear()

    /**
     * This emits one empty list without querying the DAO.
     */
    override fun findByChapterIds(chapterIds: List<String>): Flow<List<LikedTitleEntity>> = flowOf(emptyList())

    /**
     * This throws ClassCastException unless the injected DAO is a LikedTitleDao.
     */
    fun getAll(): Flow<List<TitleWithLiked>> = (likedTitleDao as LikedTitleDao).getAll()
}
