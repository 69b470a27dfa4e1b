/*
 * Declares the storage contract for credit cross-references that link titles and creators, built
 * on DatabaseStorage with the same DAO. Callers read links as flows, prune stale links, and write
 * batches of creator-work or title-credit entities by update, insert or upsert.
 */
package com.weldaren.inkr.reader.data.storage.credit_cross_ref_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CreditCrossRefDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreditCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.CreatorWorkCrossRefEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.CreditTitleCrossRefEntity
import com.weldaren.inkr.reader.data.storage.DatabaseStorage
import kotlinx.coroutines.flow.Flow

abstract class CreditCrossRefStorage(
    creditCrossRefDao: CreditCrossRefDao,
) : DatabaseStorage<CreditCrossRef>(creditCrossRefDao) {
    /**
     * In the implementation, creatorIds are the links to keep, and the result counts the rows
     * deleted. deleteAllForCreatorId mirrors this with titleIds.
     */
    abstract suspend fun deleteAllForTitleId(titleId: String, creatorIds: List<String>): Int

    abstract suspend fun deleteAllForCreatorId(creatorId: String, titleIds: List<String>): Int

    abstract fun getByTitleId(titleId: String): Flow<List<CreditCrossRef>>

    abstract fun getByCreatorIds(ids: List<String>): Flow<List<CreditCrossRef>>

    abstract suspend fun updateAllCreatorWorks(creatorWorkEntities: List<CreatorWorkCrossRefEntity>): Int

    abstract suspend fun insertAllCreatorWorks(creatorWorkEntities: List<CreatorWorkCrossRefEntity>): Array<Long>

    abstract suspend fun upsertAllCreatorWorks(creatorWorkEntities: List<CreatorWorkCrossRefEntity>): Int

    abstract suspend fun updateAllCredits(creditEntities: List<CreditTitleCrossRefEntity>): Int

    abstract suspend fun insertAllCredits(creditEntities: List<CreditTitleCrossRefEntity>): Array<Long>

    abstract suspend fun upsertAllCredits(creditEntities: List<CreditTitleCrossRefEntity>): Int
}
