/*
 * Declares the genre storage contract over GenreDao and DatabaseStorage, giving all genres, or the
 * genres for given ids, as Flows.
 */
package com.weldaren.inkr.reader.data.storage.genre_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.GenreDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.storage.DatabaseStorage
import kotlinx.coroutines.flow.Flow

abstract class GenreStorage constructor(
    genreDao: GenreDao
) : DatabaseStorage<GenreEntity>(genreDao) {

    abstract fun getAll(): Flow<List<GenreEntity>>

    abstract fun get(ids: List<String>): Flow<List<GenreEntity>>
}
