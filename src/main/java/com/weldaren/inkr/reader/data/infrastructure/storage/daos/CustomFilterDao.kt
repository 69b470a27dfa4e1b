/*
 * Room DAO for saved custom filters, with a forCommit flag that separates filters kept for good
 * (1) from ones not yet committed (0). makeCustomFilterPermanent sets the flag, and
 * removeNotPermanentCustoms sweeps away everything that never got it.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Dao
import androidx.room.Query
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CustomFilterEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CustomFilterDao: BaseDao<CustomFilterEntity>() {
    
    @Query("SELECT * FROM custom_filters")
    abstract fun getAllCustoms(): Flow<List<CustomFilterEntity>>
    
    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM custom_filters WHERE id = :id")
    abstract fun getCustomByID(id: Int): Flow<CustomFilterEntity?>
    
    @Query("DELETE FROM custom_filters WHERE id IN (:id)")
    abstract suspend fun removeCustomByIDs(id: List<Int>): Int
    
    @Query("UPDATE custom_filters SET forCommit = 1 WHERE id = :id")
    abstract suspend fun makeCustomFilterPermanent(id: Int): Int
    
    /**
     * Returns the count of deleted rows, so 0 means no uncommitted filter was left.
     */
    @Query("DELETE FROM custom_filters WHERE forCommit == 0")
    abstract suspend fun removeNotPermanentCustoms(): Int
    
    @Query("DELETE FROM custom_filters")
    abstract suspend fun clear(): Int
}
