package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.utils.Mappable
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that maps a list of [Mappable] values into a List<LibrarySyncedModel>,
 * calling `map(repository.titleClass)` on each item. Nulls are filtered out, and a null
 * list becomes an empty list.
 *
 * The mapped List<LibrarySyncedModel> is emitted downstream.
 *
 * @param T expected to be List<Mappable>
 */
internal class TitlesMapCollector<T>(
    private val collector: FlowCollector<List<LibrarySyncedModel>>,
    private val repository: LibraryTitlesRepositoryImpl<*, *, *, *, *, *>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null list becomes an empty list, so downstream never sees null. Items whose map
        // returns null are dropped, e.g. 3 in, 1 null-mapped, 2 out.
        val mapped: List<LibrarySyncedModel> = (value as List<Mappable>?)
            ?.mapNotNull { mappable ->
                mappable.map(repository.titleClass)
            } ?: emptyList()

        collector.emit(mapped)
    }
}
