/*
 * Deletes a single custom filter through the repository's batch removal call.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository

class RemoveCustomFilterByIdUseCaseImpl(
    private val titleFilterRepository: TitleFilterRepository
) : RemoveCustomFilterByIdUseCase {
    override suspend fun execute(id: Int): Boolean {
        return try {
            // The id is wrapped in a one-element list, and a returned count of 0, such as for an
            // unknown id, becomes false, as does any exception.
            val n = titleFilterRepository.removeCustomByIDs(listOf(id))
            return n > 0
        } catch (_: Exception) {
            false
        }
    }
}
