package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.utils.Mappable
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that maps each emitted [Mappable] into a [LibrarySyncedModel] by calling
 * `map(repository.titleClass)` on it, and emits the mapped value downstream.
 * A null value is emitted as null.
 *
 * @param T the emitted mappable type
 */
internal class TitleMapCollector<T>(
    private val collector: FlowCollector<LibrarySyncedModel?>,
    private val repository: LibraryTitlesRepositoryImpl<*, *, *, *, *, *>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null passes through as null. A non-null value that is not a Mappable throws
        // ClassCastException here rather than being skipped.
        val mapped: LibrarySyncedModel? = (value as Mappable?)?.map(repository.titleClass)
        collector.emit(mapped)
    }
}
