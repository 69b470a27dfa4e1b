/*
 * Exposes an untyped source as a Flow of genre lists; each collection subscribes to the source
 * again and converts every value through GenreListCollector.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.domain.entities.Genre
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class GenreListFlow(
    private val source: Flow<Any?>
)  : Flow<List<Genre>> {
    override suspend fun collect(collector: FlowCollector<List<Genre>>) {
        source.collect(GenreListCollector(collector))
    }
}
