/*
 * Turns any source flow into a stream of working ids: each source emission makes
 * WorkingIdCollector emit viewModel.workingID as it is at that moment.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
internal class WorkingIdFlow(
    private val source: Flow<Any?>,
    private val viewModel: FilterResultViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(WorkingIdCollector(collector, viewModel))
    }
}
