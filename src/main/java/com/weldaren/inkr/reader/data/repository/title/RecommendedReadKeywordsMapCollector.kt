/*
 * Receives entity lists from the upstream and hands the wrapped collector one converted title list
 * per emission.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import kotlinx.coroutines.flow.FlowCollector

class RecommendedReadKeywordsMapCollector<T>(
    private val collector: FlowCollector<List<BasicLibraryTitle>>,
) : FlowCollector<T> {

    /**
     * The value is read as a list of entities; elements whose conversion returns null are left
     * out, and the rest keep their order.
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
