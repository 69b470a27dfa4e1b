package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that maps a source Flow emitting "list-of-Mappable" values into a Flow emitting List<LibrarySyncedModel>.
 *
 * It calls `map(repository.titleClass)` on each element of the list and filters out nulls.
 *
 * @param T the emitted type of the source flow
 */
internal class TitlesMapFlow<T>(
    private val source: Flow<T?>,
    private val repository: LibraryTitlesRepositoryImpl<*, *, *, *, *, *>,
) : Flow<List<LibrarySyncedModel>> {
    /**
     * Emits one list per source value and never skips one; a null source value becomes an empty
     * list. Source exceptions propagate uncaught.
     */
    override suspend fun collect(collector: FlowCollector<List<LibrarySyncedModel>>) {
        source
            .collect { value ->
                TitlesMapCollector<T?>(
                    collector = collector,
                    repository = repository
                ).emit(value)
            }
    }
}
