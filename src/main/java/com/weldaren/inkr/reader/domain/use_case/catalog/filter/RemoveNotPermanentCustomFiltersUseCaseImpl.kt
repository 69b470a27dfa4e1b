/*
 * Clears the non-permanent custom filters and reports only whether the repository call threw.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository

class RemoveNotPermanentCustomFiltersUseCaseImpl(
    private val titleFilterRepository: TitleFilterRepository
) : RemoveNotPermanentCustomFiltersUseCase {
    override suspend fun execute(): Boolean {
        try {
            // Any return value is ignored, so true means no exception was thrown, not that
            // anything was removed.
            titleFilterRepository.removeNotPermanentCustoms()
        } catch (_: Exception) {
            return false
        }
        return true
    }
}
