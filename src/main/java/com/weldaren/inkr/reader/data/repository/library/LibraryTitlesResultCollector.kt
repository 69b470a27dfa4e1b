/*
 * Wraps every list received from upstream in a successful DomainResult before passing it on. An
 * empty list still counts as success, and no error result is produced here.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

class LibraryTitlesResultCollector(
    private val collector: FlowCollector<DomainResult<List<LibrarySyncedModel>>>,
) : FlowCollector<List<LibrarySyncedModel>> {
    override suspend fun emit(value: List<LibrarySyncedModel>) {
        collector.emit(
            DomainResult.success(value)
        )
    }
}
