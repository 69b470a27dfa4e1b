/*
 * Wraps the title-genre cross-ref DAO, passing single-title calls straight through and splitting
 * multi-title deletes and queries into batches of 500 ids. Deletes run one batch after another and
 * return the summed row count, while queries join one DAO flow per batch into a single flattened
 * list.
 */
package com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.TitleKeyGenreCrossRefDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class TitleKeyGenreCrossRefStorageImpl(
    private val titleKeyGenreCrossRefDao: TitleKeyGenreCrossRefDao
) : TitleKeyGenreCrossRefStorage(
    titleKeyGenreCrossRefDao
) {
    override suspend fun deleteAll(titleId: String): Int {
        return titleKeyGenreCrossRefDao.deleteAll(titleId = titleId)
    }

    // Deletes at most 500 ids per query and sums the deleted row counts.
    override suspend fun deleteAllIn(titleIds: List<String>): Int {
        var total = 0
        val toDeleteIds = titleIds.toMutableList()
        while (toDeleteIds.isNotEmpty()) {
            val chunk = toDeleteIds.take(500)
            // removeAll drops every copy of the chunk's ids, so a duplicate id later in the list
            // is not sent again, and each pass shrinks the list, which lets the loop end.
            toDeleteIds.removeAll(chunk)
            total += titleKeyGenreCrossRefDao.deleteAllIn(titleIds = chunk)
        }
        return total
    }


    // Queries in chunks of 500 ids and merges the results of all chunk flows.
    override fun getByTitleIds(titleIds: List<String>): Flow<List<TitleKeyGenreCrossRef>> {
        // Returns one empty list directly instead of depending on how combine behaves with zero
        // flows.
        if (titleIds.isEmpty()) return flow { emit(emptyList()) }
        // For example, 1200 ids become chunks of 500, 500 and 200, giving three DAO flows.
        val chunkedTitleIds = titleIds.chunked(500)
        val flows = chunkedTitleIds.map { ids ->
            titleKeyGenreCrossRefDao.getByTitleIds(titleIds = ids)
        }
        // combine waits until each chunk flow has emitted once, then re-emits the joined list in
        // chunk order whenever any chunk changes.
        return combine(flows) { it.toList().flatten() }
    }

    override fun getByTitleId(titleId: String): Flow<List<TitleKeyGenreCrossRef>> {
        return titleKeyGenreCrossRefDao.getByTitleId(titleId = titleId)
    }
}
