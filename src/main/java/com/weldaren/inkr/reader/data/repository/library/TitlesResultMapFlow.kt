/*
 * Wraps each list from the source flow in a successful DomainResult and passes it to the
 * downstream collector, making a new TitlesResultCollector for each value.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that converts List<LibrarySyncedModel> into Flow<DomainResult<List<LibrarySyncedModel>>>.
 */
internal class TitlesResultMapFlow(
    private val source: Flow<List<LibrarySyncedModel>?>,
) : Flow<DomainResult<List<LibrarySyncedModel>>> {
    /**
     * Nothing here catches exceptions, so a failure from the source leaves collect unchanged and
     * no error result is emitted.
     */
    override suspend fun collect(collector: FlowCollector<DomainResult<List<LibrarySyncedModel>>>) {
        source
            .collect { value ->
                TitlesResultCollector<List<LibrarySyncedModel>?>(
                    collector = collector
                ).emit(value)
            }
    }
}
