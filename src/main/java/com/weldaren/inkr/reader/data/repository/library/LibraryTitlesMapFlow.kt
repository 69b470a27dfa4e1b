/*
 * Presents a flow of nullable Mappable lists as a flow of LibrarySyncedModel lists, doing the
 * conversion through LibraryTitlesMapCollector as values arrive.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.utils.Mappable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LibraryTitlesMapFlow(
    private val source: Flow<List<Mappable>?>,
    private val repository: LibraryTitlesRepositoryImpl<*, *, *, *, *, *>,
) : Flow<List<LibrarySyncedModel>> {
    override suspend fun collect(collector: FlowCollector<List<LibrarySyncedModel>>) {
        // Each call collects source again with a new wrapping collector, so several collectors
        // never share one mapping collector.
        source.collect(
            LibraryTitlesMapCollector(
                collector = collector,
                repository = repository,
            )
        )
    }
}
