/*
 * Turns a flow of synced library lists into a flow of successful DomainResult values by routing
 * collection through LibraryTitlesResultCollector.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LibraryTitlesResultFlow(
    private val source: Flow<List<LibrarySyncedModel>>,
) : Flow<DomainResult<List<LibrarySyncedModel>>> {
    /**
     * Each collector gets its own wrapper around the same source.
     */
    override suspend fun collect(collector: FlowCollector<DomainResult<List<LibrarySyncedModel>>>) {
        source.collect(
            LibraryTitlesResultCollector(collector)
        )
    }
}
