/*
 * Room DAO for titleKeyGenre_cross_ref rows, keyed by titleId. Reads and deletes each come in a
 * single-title form and a batched IN form.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Dao
import androidx.room.Query
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TitleKeyGenreCrossRefDao: BaseDao<TitleKeyGenreCrossRef>() {
    
    @Query("SELECT * FROM titleKeyGenre_cross_ref WHERE titleId = :titleId")
    abstract fun getByTitleId(titleId: String): Flow<List<TitleKeyGenreCrossRef>>
    
    @Query("SELECT * FROM titleKeyGenre_cross_ref WHERE titleId IN (:titleIds)")
    abstract fun getByTitleIds(titleIds: List<String>): Flow<List<TitleKeyGenreCrossRef>>
    
    /**
     * Deletes every link for the title and returns the count, which is 0 if there were none.
     */
    @Query("DELETE FROM titleKeyGenre_cross_ref WHERE titleId = :titleId")
    abstract suspend fun deleteAll(titleId: String): Int
    
    @Query("DELETE FROM titleKeyGenre_cross_ref WHERE titleId IN (:titleIds)")
    abstract suspend fun deleteAllIn(titleIds: List<String>): Int
}
