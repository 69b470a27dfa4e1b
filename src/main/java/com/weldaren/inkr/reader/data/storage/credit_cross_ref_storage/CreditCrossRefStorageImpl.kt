/*
 * Implements the credit cross-reference storage by delegating to CreditCrossRefDao. The two delete
 * methods read the currently linked ids, find those missing from the caller's list, and delete
 * them in pages of 500. getByCreatorIds splits its ids the same way and merges the per-page flows
 * into one list. The write methods pass entities and results straight through.
 */
package com.weldaren.inkr.reader.data.storage.credit_cross_ref_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CreditCrossRefDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreditCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.CreatorWorkCrossRefEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.CreditTitleCrossRefEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class CreditCrossRefStorageImpl(
    private val creditCrossRefDao: CreditCrossRefDao,
) : CreditCrossRefStorage(creditCrossRefDao) {
    override suspend fun deleteAllForTitleId(titleId: String, creatorIds: List<String>): Int {
        var count = 0
        // subtract gives the distinct stored creator ids that are absent from creatorIds. For
        // example, stored [a, b, c] with kept [b] leaves [a, c] to delete.
        val existedTitles = creditCrossRefDao.getCreatorIdsForTitle(titleId)
        val deleteTitles = existedTitles.subtract(creatorIds).toMutableList()
        // Delete in pages of 500 ids
        while (deleteTitles.any()) {
            val page = deleteTitles.take(500)
            // Removing each page shrinks the list so the loop ends. For example, 1200 ids go out
            // as 500, 500 and 200, and the total sums each delete's count. An empty list skips the
            // loop and returns 0.
            deleteTitles.removeAll(page)
            count += creditCrossRefDao.deleteCreatorsForTitle(page)
        }
        return count
    }

    override suspend fun deleteAllForCreatorId(creatorId: String, titleIds: List<String>): Int {
        var count = 0
        val existedTitles = creditCrossRefDao.getTitleIdsForCreator(creatorId)
        // This is the same pruning with the roles swapped: the stored title ids for the creator,
        // minus titleIds, are deleted.
        val deleteTitles = existedTitles.subtract(titleIds).toMutableList()
        // Delete in pages of 500 ids
        while (deleteTitles.any()) {
            val page = deleteTitles.take(500)
            deleteTitles.removeAll(page)
            count += creditCrossRefDao.deleteTitlesForCreator(page)
        }
        return count
    }

    override fun getByTitleId(titleId: String): Flow<List<CreditCrossRef>> {
        return creditCrossRefDao.getByTitleId(titleId)
    }

    override fun getByCreatorIds(ids: List<String>): Flow<List<CreditCrossRef>> {
        // An empty id list yields one empty result directly instead of calling combine with no
        // source flows.
        if (ids.isEmpty()) return flow { emit(listOf()) }

        // Query in pages of 500 ids and merge the results
        val flowsPage = ids.chunked(500).map {
            creditCrossRefDao.getByCreatorIds(it)
        }

        // combine emits only after every page flow has produced a value, then emits again whenever
        // any page changes. For example, 1200 ids give three queries whose lists are joined in
        // page order into a new list.
        return combine(flowsPage) { results ->
            results.fold(arrayListOf<CreditCrossRef>()) { acc, list ->
                if (list.isNotEmpty()) {
                    acc += list
                }
                acc
            }
        }
    }

    override suspend fun updateAllCreatorWorks(creatorWorkEntities: List<CreatorWorkCrossRefEntity>): Int {
        return creditCrossRefDao.updateAllCreatorWorks(creatorWorkEntities)
    }

    override suspend fun insertAllCreatorWorks(creatorWorkEntities: List<CreatorWorkCrossRefEntity>): Array<Long> {
        return creditCrossRefDao.insertAllCreatorWorks(creatorWorkEntities)
    }

    override suspend fun upsertAllCreatorWorks(creatorWorkEntities: List<CreatorWorkCrossRefEntity>): Int {
        return creditCrossRefDao.upsertAllCreatorWorks(creatorWorkEntities)
    }

    override suspend fun updateAllCredits(creditEntities: List<CreditTitleCrossRefEntity>): Int {
        return creditCrossRefDao.updateAllCredits(creditEntities)
    }

    override suspend fun insertAllCredits(creditEntities: List<CreditTitleCrossRefEntity>): Array<Long> {
        return creditCrossRefDao.insertAllCredits(creditEntities)
    }

    override suspend fun upsertAllCredits(creditEntities: List<CreditTitleCrossRefEntity>): Int {
        return creditCrossRefDao.upsertAllCredits(creditEntities)
    }
}
