/*
 * Maps each emitted list of models to library synced models using the repository's title class as
 * the mapping target.
 */
package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.utils.Mappable
import kotlinx.coroutines.flow.FlowCollector

internal class FindByChapterIdsCollector(
    private val collector: FlowCollector<List<LibrarySyncedModel>>,
    private val repository: LibraryTitlesRepositoryImpl<*, *, *, *, *, *>,
) : FlowCollector<List<Mappable>?> {
    /**
     * A null emission becomes an empty list, and models whose map returns null are skipped, so
     * downstream always receives a non-null list.
     */
    override suspend fun emit(value: List<Mappable>?) {
        collector.emit(
            value?.mapNotNull { model ->
                model.map(repository.titleClass)
            } ?: emptyList()
        )
    }
}
