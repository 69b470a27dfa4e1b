/*
 * Converts each received entity list to library titles and forwards it to the wrapped collector.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import kotlinx.coroutines.flow.FlowCollector

class RecommendedLikeMapCollector<T>(
    private val collector: FlowCollector<List<BasicLibraryTitle>>,
) : FlowCollector<T> {


    /**
     * Conversions that return null are dropped: three entities with one null result forward two
     * titles, in upstream order.
     */
    @Suppress("UNCHECKED_CAST") val mapper: (T) -> List<BasicLibraryTitle> = {
        (it as List<RecentlyReadTitleEntity>).mapNotNull { s ->
            s.map(BasicLibraryTitle::class.java)
        }
    }

    override suspend fun emit(value: T) {
        collector.emit(
            mapper(value)
        )
    }
}
