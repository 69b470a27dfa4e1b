/*
 * Maps each incoming value to an ICD filter sort option and forwards it, with NUM_OF_CHAPTERS as
 * the fallback.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.sort_option.FilterSearchSortOption
import kotlinx.coroutines.flow.FlowCollector

internal class SortOptionCollector(
    private val collector: FlowCollector<ICDClient.FilterSortOption>
) : FlowCollector<Any?> {

    /**
     * Null, a non-enum, or an enum that is not a FilterSearchSortOption all emit NUM_OF_CHAPTERS,
     * so the collector always receives an option.
     */
    override suspend fun emit(value: Any?) {
        (value as? Enum<*>)
            .let { e -> e as? FilterSearchSortOption }
            ?.toICDFilterSortOption()
            .let { o -> o ?: ICDClient.FilterSortOption.NUM_OF_CHAPTERS }
            .let { o -> collector.emit(o) }
    }
}
