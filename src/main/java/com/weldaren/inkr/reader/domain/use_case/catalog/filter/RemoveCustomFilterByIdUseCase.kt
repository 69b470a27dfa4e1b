/*
 * Declares a suspending removal of one custom filter by id that returns whether it succeeded.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

interface RemoveCustomFilterByIdUseCase {
    suspend fun execute(id: Int): Boolean
}
