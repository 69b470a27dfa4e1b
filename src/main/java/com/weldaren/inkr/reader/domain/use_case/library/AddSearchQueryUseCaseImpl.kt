/*
 * Puts a search query at the front of the stored recent list, removes its earlier copy, and keeps
 * at most ten entries.
 */
package com.weldaren.inkr.reader.domain.use_case.library

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

class AddSearchQueryUseCaseImpl(
    private val searchQueriesRepository: SearchQueriesRepository
) : AddSearchQueryUseCase {

    override suspend fun execute(query: String) {
        // Only the empty string is skipped; a query of only spaces is still saved.
        if (query.isEmpty()) return
        val existingQueries =
            searchQueriesRepository.recentQueries().firstSuccessOrError().data.orEmpty().toMutableList()
        if (existingQueries.contains(query)) {
            existingQueries.remove(query)
        }
        existingQueries.add(0, query)
        // Adding a new query to a full list of ten drops the oldest one.
        searchQueriesRepository.addAll(
            existingQueries.take(LIMIT_SIZE)
        )
    }

    companion object {
        private const val LIMIT_SIZE = 10
    }
}
