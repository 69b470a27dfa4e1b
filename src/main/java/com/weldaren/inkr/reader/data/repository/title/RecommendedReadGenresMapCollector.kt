/*
 * Converts each emitted entity list to library titles before forwarding it to the wrapped
 * collector.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import kotlinx.coroutines.flow.FlowCollector

class RecommendedReadGenresMapCollector<T>(
    private val collector: FlowCollector<List<BasicLibraryTitle>>,
) : FlowCollector<T> {

    /**
     * Null conversions are skipped, so an empty list, or one whose conversions all return null,
     * still forwards one empty list.
     */
    @Suppress("UNCHECKED_CAST")
    val mapper: (T) -> List<BasicLibraryTitle> = {
        (it as List<RecentlyReadTitleEntity>).mapNotNull { s ->
            s.map(BasicLibraryTitle::class.java)
        }
    }

    override suspend fun emit(value: T) {
        collector.emit(mapper(value))
    }

}
