/*
 * Turns requested title ids into the ones usable for sync. Ids already in the local repository are
 * kept as they are. The rest are fetched remotely with only the id and availability fields,
 * cached, and appended if the response returned them.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.title.SyncTitle
import com.weldaren.inkr.reader.domain.repository.sync.BasicSyncTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.ICBasicSyncTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.sync.GetTitlesForSyncUseCase

class GetTitlesForSyncUseCaseImpl constructor(
    private val icSyncTitlesRepository: ICBasicSyncTitlesRepository,
    private val syncTitlesRepository: BasicSyncTitlesRepository
) : GetTitlesForSyncUseCase {

    override suspend fun execute(ids: List<String>): List<String> {
        // Order follows the repository's result; the returned list starts with these ids.
        val cachedTitleIds: List<String> = syncTitlesRepository.getTitleIds(ids)
        val unCachedTitleIds: MutableList<String> = mutableListOf()
        // Keeps the input order and any duplicates of ids not cached.
        for (id in ids) {
            if (id !in cachedTitleIds) {
                unCachedTitleIds.add(id)
            }
        }
        // Requests only Oid and IsAvailable, enough to build SyncTitle records for caching.
        val response = icSyncTitlesRepository.fetchTitles(
            dataRequestBody = DataRequestBodyBuilder.builder()
                .ids(unCachedTitleIds)
                .addSelectFields(
                    fields = listOf(
                        DataRequestField.Oid,
                        DataRequestField.IsAvailable
                    )
                )
                .build()
        )
        // Response items that fail to map to SyncTitle are dropped.
        val syncTitles = response.mapNotNull {
            it.map(SyncTitle::class.java)
        }
        // With nothing fetched, only the cached ids come back and nothing is written to the cache.
        return if (syncTitles.isEmpty()) {
            cachedTitleIds
        } else {
            syncTitlesRepository.cache(syncTitles)
            val availableTitleIds = syncTitles.map(SyncTitle::id)
            // Example: ids [a,b,c], cached [a], uncached [b,c]; a fetch returning only b gives
            // [a,b].
            val newUnCachedTitleIds = unCachedTitleIds
                .filter(availableTitleIds::contains)
            // Copies the cached list so the repository's list is not mutated.
            ArrayList(cachedTitleIds).apply {
                addAll(newUnCachedTitleIds)
            }
        }
    }

}
