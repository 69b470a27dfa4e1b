/*
 * Ignores each incoming value and emits the view model's workingID instead, read at emit time, so
 * the source acts only as a trigger.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import kotlinx.coroutines.flow.FlowCollector

internal class WorkingIdCollector(
    private val collector: FlowCollector<Int>,
    private val viewModel: FilterResultViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(viewModel.workingID)
    }
}
