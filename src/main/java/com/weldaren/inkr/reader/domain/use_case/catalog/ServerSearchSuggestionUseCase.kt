/*
 * Declares a suggestion lookup that returns a flow of results, each holding suggestion items for a
 * search.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.domain.entities.search.SuggestionItem
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow

interface ServerSearchSuggestionUseCase {

    fun execute(search: String): Flow<DomainResult<List<SuggestionItem>>>
}
