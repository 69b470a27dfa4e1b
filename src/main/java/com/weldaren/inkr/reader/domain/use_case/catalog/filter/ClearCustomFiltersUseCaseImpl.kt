/*
 * Clears custom filters through the repository and returns the repository's Boolean result.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository

class ClearCustomFiltersUseCaseImpl(
    private val titleFilterRepository: TitleFilterRepository,
) : ClearCustomFiltersUseCase {
    override suspend fun execute(): Boolean {
        return try {
            titleFilterRepository.clearCustomFilters()
        } catch (ex: Exception) {
           // Any thrown exception becomes false instead of reaching the caller.
           return false
        }
    }
}
