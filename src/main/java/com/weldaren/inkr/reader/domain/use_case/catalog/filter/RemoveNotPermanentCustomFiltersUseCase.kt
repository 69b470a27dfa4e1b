/*
 * Declares a suspending cleanup of custom filters not marked permanent that reports success.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

interface RemoveNotPermanentCustomFiltersUseCase {
    suspend fun execute(): Boolean
}
