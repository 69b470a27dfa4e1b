/*
 * Implements related-title storage by passing single-title reads straight to the DAO and grouping
 * multi-title results by title id. It also prunes links missing from a keep list, deleting them in
 * batches of bounded size.
 */
package com.weldaren.inkr.reader.data.storage.related_title_cross_ref_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.RelatedTitleCrossRefDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.RelatedRefWithRelationship
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class RelatedTitleCrossRefStorageImpl(
    private val relatedTitleCrossRefDao: RelatedTitleCrossRefDao,
) : RelatedTitleCrossRefStorage(
    relatedTitleCrossRefDao = relatedTitleCrossRefDao,
) {

    override fun getByTitleId(titleId: String): Flow<List<RelatedRefWithRelationship>> {
        return relatedTitleCrossRefDao.getByTitleId(titleId)
    }

    override suspend fun deleteAllForTitleId(
        titleId: String,
        relatedTitles: List<String>
    ): Int {
        // Loads the related ids now stored for this title; relatedTitles is the set of ids to
        // keep.
        val existingRelatedRefTitleIds = relatedTitleCrossRefDao.getTitleRelatedTitleId(titleId)
        // subtract returns a Set, so each stale id appears once; for example, stored [a, b, c]
        // minus keep [b] gives {a, c}.
        val listToDelete = existingRelatedRefTitleIds.subtract(relatedTitles)
        var deleteCount = 0
        // A mutable copy that the loop drains one batch at a time.
        val listToDeleteTemp = listToDelete.toMutableList()
        // Delete in batches of at most 500 ids
        while (listToDeleteTemp.isNotEmpty()) {
            // With 1200 stale ids the loop deletes 500, then 500, then 200, and the count is the
            // sum of the three DAO results.
            val listToDeleteWithLimit = listToDeleteTemp.take(500)
            // Removing the taken ids is what ends the loop; the ids are distinct, so no other
            // entries are dropped.
            listToDeleteTemp.removeAll(listToDeleteWithLimit)
            deleteCount += relatedTitleCrossRefDao.deleteRelatedTitles(listToDeleteWithLimit)
        }
        return deleteCount
    }

    override fun getByTitleIds(titleIds: List<String>): Flow<Map<String, List<RelatedRefWithRelationship>>> {
        return relatedTitleCrossRefDao.getByTitleIds(titleIds)
            .map {
                // Each emission is regrouped: rows go into buckets by their title's id in arrival
                // order, and a requested id with no rows gets no key.
                val map = mutableMapOf<String, MutableList<RelatedRefWithRelationship>>()
                for (item in it) {
                    map.getOrPut(item.title.id) {
                        mutableListOf()
                    }.add(item)
                }
                map
            }
    }
}
