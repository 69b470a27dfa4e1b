/*
 * Declares a suspending use case keyed by filter id that returns a Boolean.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.store

interface StoreRemoveCustomFilterByIdUseCase {
    suspend fun execute(id: String): Boolean
}
