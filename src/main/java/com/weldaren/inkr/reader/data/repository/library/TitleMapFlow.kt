package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that maps a source Flow into a mapped Flow.
 *
 * Each non-null emitted value is treated as a Mappable and mapped with `map(repository.titleClass)`;
 * a null value is emitted as null.
 */
internal class TitleMapFlow(
    private val source: Flow<Any?>,
    private val repository: LibraryTitlesRepositoryImpl<*, *, *, *, *, *>,
) : Flow<LibrarySyncedModel?> {
    /**
     * Each call collects the source again, so upstream work repeats for every collector. Source
     * exceptions are not caught and reach the caller.
     */
    override suspend fun collect(collector: FlowCollector<LibrarySyncedModel?>) {
        // Collect the source flow and map each emitted value using [TitleMapCollector].
        source.collect {
            // A new collector is built for each value. It holds no state, so sharing one would
            // behave the same.
            TitleMapCollector<Any?>(
                collector = collector,
                repository = repository
            ).emit(it)
        }
    }
}
