/*
 * Wraps a downstream collector so that each nullable list of Mappable values is converted through
 * the repository's titleClass and then forwarded.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.utils.Mappable
import kotlinx.coroutines.flow.FlowCollector

class LibraryTitlesMapCollector(
    private val collector: FlowCollector<List<LibrarySyncedModel>>,
    private val repository: LibraryTitlesRepositoryImpl<*, *, *, *, *, *>,
) : FlowCollector<List<Mappable>?> {
    override suspend fun emit(value: List<Mappable>?) {
        // A null list is forwarded as an empty list, and any item whose map returns null is
        // dropped.
        collector.emit(
            value = value?.mapNotNull { it.map(repository.titleClass) } ?: emptyList()
        )
    }
}
