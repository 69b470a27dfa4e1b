/*
 * Declares a suspending call that clears custom filters and reports success as a Boolean.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

interface ClearCustomFiltersUseCase {
    suspend fun execute(): Boolean
}
