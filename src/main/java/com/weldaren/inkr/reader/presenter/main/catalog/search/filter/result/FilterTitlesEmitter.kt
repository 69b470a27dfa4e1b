/*
 * Turns a sort option paired with a filter lookup result into a flow of title results, and
 * forwards every value of that flow to the collector.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.filterTitles
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

@Suppress("UNCHECKED_CAST")
internal class FilterTitlesEmitter(
    private val viewModel: FilterResultViewModel
) {
    /**
     * The cast checks only that v is a Pair, so elements of the wrong type fail later, when status
     * or data is read.
     */
    suspend fun emitTo(collector: FlowCollector<Any?>, v: Any?) {
        (v as Pair<ICDClient.FilterSortOption, DomainResult<CustomFilter>>)
            .let { p -> p.first to p.second }
            .let { p ->
                when (p.second.status) {
                    // Only SUCCESS reads the filter data; every other status yields a single
                    // SomeThingWentWrong error result.
                    DomainResult.Status.SUCCESS -> {
                        p.second.data.let { v ->
                            when (v) {
                                // A success with no data is treated like a failure, emitting one
                                // error instead of querying titles; otherwise filterTitles gets
                                // null, the filter and the sort option.
                                null -> ICDError.SomeThingWentWrong
                                    .let { e -> flowOf(ICDResult.Error(e)) }
                                else -> viewModel.icdClient.filterTitles(
                                    null,
                                    v,
                                    p.first
                                )
                            }
                        }
                    }
                    else -> ICDError.SomeThingWentWrong
                        .let { e -> flowOf(ICDResult.Error(e)) }
                }
            }
            .let { i -> collector.emitAll(i) }
    }
}
