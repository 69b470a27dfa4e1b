/*
 * Declares a suspending operation that marks a stored custom filter permanent and reports success.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

interface MakeCustomFilterPermanentUseCase {
    suspend fun execute(id: Int): Boolean
}
