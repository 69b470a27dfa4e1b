/*
 * Declares a suspending operation that records one search query.
 */
package com.weldaren.inkr.reader.domain.use_case.library

interface AddSearchQueryUseCase {
    suspend fun execute(query: String)
}
