/*
 * Room DAO that reads genre rows, either by a list of ids or all of them, as Flows that re-emit on
 * table changes.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Dao
import androidx.room.Query
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class GenreDao: BaseDao<GenreEntity>() {

    /**
     * Ids that have no genre row are simply absent from the result.
     */
    @Query("SELECT * from genre where id in (:ids)")
    abstract fun get(ids: List<String>): Flow<List<GenreEntity>>

    @Query("SELECT * from genre")
    abstract fun getAll(): Flow<List<GenreEntity>>
}
