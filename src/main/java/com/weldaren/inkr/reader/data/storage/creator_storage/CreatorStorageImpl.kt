/*
 * Reads creators through the DAO by splitting the id list into chunks of 500, querying each chunk
 * as its own Flow and concatenating the latest results of all chunks into one list.
 */
package com.weldaren.inkr.reader.data.storage.creator_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CreatorDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.CreatorWithCreatorWorks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

internal class CreatorStorageImpl(
    private val creatorDao: CreatorDao
) : CreatorStorage(
    creatorDao = creatorDao
) {
    /**
     * For 1200 ids this builds three DAO flows of 500, 500 and 200 ids; combine emits only after
     * each has emitted once, then again on any later change.
     */
    override fun getBasicCreators(ids: List<String>): Flow<List<CreatorEntity>> {
        // An empty id list emits a single empty list instead of querying the DAO.
        return if (ids.isEmpty()) flow {
            emit(emptyList())
        } else {
            // Query the ids in chunks of 500 and merge the results of all chunks
            combine(
                ids.chunked(500).map { creatorDao.getBasicCreators(it) },
                transform = { creators ->
                    val result: MutableList<CreatorEntity> = mutableListOf()
                    creators.forEach {
                        // Null or empty chunk results are skipped; the others are appended in
                        // chunk order.
                        if (!it.isNullOrEmpty()) {
                            result.addAll(it)
                        }
                    }
                    result
                }
            )
        }
    }

    /**
     * Uses the same chunking and merging as getBasicCreators, but each row also carries its
     * creator works.
     */
    override fun getCreators(ids: List<String>): Flow<List<CreatorWithCreatorWorks>> {
        return if (ids.isEmpty()) flow {
            emit(emptyList())
        } else {
            // Query the ids in chunks of 500 and merge the results of all chunks
            combine(
                ids.chunked(500).map { creatorDao.getCreators(it) },
                transform = { creators ->
                    val result: MutableList<CreatorWithCreatorWorks> = mutableListOf()
                    creators.forEach {
                        if (!it.isNullOrEmpty()) {
                            result.addAll(it)
                        }
                    }
                    result
                }
            )
        }
    }
}
