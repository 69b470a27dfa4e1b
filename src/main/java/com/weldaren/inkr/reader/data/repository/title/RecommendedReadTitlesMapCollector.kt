/*
 * Connects an upstream of entity lists to a downstream that expects basic library titles, doing
 * the conversion in emit.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import kotlinx.coroutines.flow.FlowCollector

class RecommendedReadTitlesMapCollector<T>(
    private val collector: FlowCollector<List<BasicLibraryTitle>>,
) : FlowCollector<T> {


    /**
     * Each entity converts on its own: for two entities where the second returns null, the
     * forwarded list holds only the first one's title.
     */
    @Suppress("UNCHECKED_CAST")
    val mapper: (T) -> List<BasicLibraryTitle> = {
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
