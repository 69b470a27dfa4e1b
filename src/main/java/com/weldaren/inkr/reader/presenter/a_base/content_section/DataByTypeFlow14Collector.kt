/*
 * Maps each upstream value into a section content result via the view model and emits it
 * downstream, producing one output per input.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

class DataByTypeFlow14Collector<T>(
    private val collector: FlowCollector<DataResult<SectionContentDataWrapper>?>,
    private val viewModel: ContentSectionViewModel,
    private val isTitleAccessEnable: Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val items =
            viewModel.mapSectionTitlesToDataWrapper(value as DomainResult<*>, isTitleAccessEnable)
        collector.emit(items)
    }
}
