/*
 * Implements genre storage: getAll passes straight to GenreDao, while get splits the ids into
 * chunks of 500, queries each chunk as its own Flow and merges the latest results into one list.
 */
package com.weldaren.inkr.reader.data.storage.genre_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.GenreDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class GenreStorageImpl constructor(
    private val genreDao: GenreDao
) : GenreStorage(genreDao) {
    override fun getAll(): Flow<List<GenreEntity>> {
        return genreDao.getAll()
    }

    override fun get(ids: List<String>): Flow<List<GenreEntity>> {
        // With no ids there are no chunks to combine, so this emits one empty list for collectors.
        if (ids.isEmpty()) return flow { emit(listOf()) }

        // Query the ids in chunks of 500
        val groupedIds = ids.chunked(500)

        // A failing chunk emits an empty list instead of failing the merged Flow.
        val flows = groupedIds.map { batch ->
            genreDao.get(batch).catch { emit(listOf()) }
        }

        // combine emits once every chunk has emitted, then again whenever any chunk changes;
        // genres keep chunk order, and null or empty results are skipped.
        return combine(*flows.toList().toTypedArray()) { result ->
            val genres = ArrayList<GenreEntity>()
            result.forEach { if (!it.isNullOrEmpty()) genres.addAll(it) }
            genres
        }
    }
}
