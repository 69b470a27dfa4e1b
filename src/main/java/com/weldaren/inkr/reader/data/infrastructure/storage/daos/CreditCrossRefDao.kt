/*
 * Room DAO for rows of title_credit_cross_ref, which link a title id to a creator id. It also
 * writes two other entity types, CreditTitleCrossRefEntity and CreatorWorkCrossRefEntity. The Flow
 * queries re-emit whenever Room sees the table change. The List queries run once, blocking the
 * calling thread. Each upsert method hands its own insert and update pair to the inherited
 * upsertAll.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreditCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.CreatorWorkCrossRefEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.CreditTitleCrossRefEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CreditCrossRefDao : BaseDao<CreditCrossRef>() {
    
    /**
     * The title id is matched against the id column, so id holds the title side of each link.
     */
    @Query("SELECT * FROM title_credit_cross_ref WHERE id = :titleId")
    abstract fun getByTitleId(titleId: String): Flow<List<CreditCrossRef>>
    
    @Query("SELECT * FROM title_credit_cross_ref WHERE creatorId in (:ids)")
    abstract fun getByCreatorIds(ids: List<String>): Flow<List<CreditCrossRef>>
    
    /**
     * Removes every link whose creatorId is listed, whatever its title. The result is the number
     * of rows deleted.
     */
    @Query("DELETE FROM title_credit_cross_ref WHERE creatorId in (:creatorIds)")
    abstract suspend fun deleteCreatorsForTitle(creatorIds: List<String>): Int
    
    /**
     * Removes every link whose id is listed, whatever its creator.
     */
    @Query("DELETE FROM title_credit_cross_ref WHERE id in (:titleIds)")
    abstract suspend fun deleteTitlesForCreator(titleIds: List<String>): Int
    
    @Query("SELECT creatorId FROM title_credit_cross_ref WHERE id = :titleId")
    abstract fun getCreatorIdsForTitle(titleId: String): List<String>
    
    @Query("SELECT id FROM title_credit_cross_ref WHERE creatorId = :creatorId")
    abstract fun getTitleIdsForCreator(creatorId: String): List<String>
    
    /**
     * With ABORT, a primary-key or unique clash makes SQLite abort the statement and Room throw,
     * instead of replacing the row. The array holds one row id for each inserted entity.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertAllCredits(creditEntities: List<CreditTitleCrossRefEntity>): Array<Long>
    
    @Update
    abstract suspend fun updateAllCredits(creditEntities: List<CreditTitleCrossRefEntity>): Int
    
    /**
     * Returns whatever upsertAll returns for this entity list.
     */
    suspend fun upsertAllCredits(creditEntities: List<CreditTitleCrossRefEntity>): Int = upsertAll(
        data = creditEntities,
        insertAll = { insertAllCredits(it) },
        updateAll = { updateAllCredits(it) },
    )
    
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertAllCreatorWorks(creatorWorkEntities: List<CreatorWorkCrossRefEntity>): Array<Long>
    
    @Update
    abstract suspend fun updateAllCreatorWorks(creatorWorkEntities: List<CreatorWorkCrossRefEntity>): Int
    
    suspend fun upsertAllCreatorWorks(creatorWorkEntities: List<CreatorWorkCrossRefEntity>): Int = upsertAll(
        data = creatorWorkEntities,
        insertAll = { insertAllCreatorWorks(it) },
        updateAll = { updateAllCreatorWorks(it) },
    )
}
