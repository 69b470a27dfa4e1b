/*
 * Adapts a stream of ICD genre results into lists of domain Genre objects, forwarding one list for
 * each incoming value.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.domain.entities.Genre
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class GenreListCollector(
    private val collector: FlowCollector<List<Genre>>,
) : FlowCollector<Any?> {
    /**
     * When successData() is null, an empty list is emitted, so downstream still gets a list;
     * genres that fromIKGenre maps to null are dropped.
     */
    override suspend fun emit(value: Any?) {
        (value as ICDResult<List<IKGenre>, ICDError>)
            .successData()
            ?.mapNotNull { g -> Genre.fromIKGenre(g) }
            .orEmpty()
            .let { v -> collector.emit(v) }
    }

}
