/*
 * Deletes one saved custom store filter by wrapping its id in a single-element list for the
 * repository's batch removal, and returns the repository's Boolean result.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.store

import com.weldaren.inkr.reader.domain.repository.catalog.StoreTitleFilterRepository

class StoreRemoveCustomFilterByIdUseCaseImpl(private val storeTitleFilterRepository: StoreTitleFilterRepository) :
    StoreRemoveCustomFilterByIdUseCase {

    override suspend fun execute(id: String): Boolean {
        return storeTitleFilterRepository.removeCustomByIDs(listOf(id))
    }
}
