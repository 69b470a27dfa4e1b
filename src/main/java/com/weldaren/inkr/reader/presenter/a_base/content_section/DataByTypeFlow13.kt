/*
 * Adapts an upstream flow of domain results into section content results. Collection is delegated
 * to a DataByTypeFlow13Collector that runs the view model's mapping on each value.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataByTypeFlow13(
    private val flow: Flow<DomainResult<*>>,
    private val viewModel: ContentSectionViewModel,
    private val isTitleAccessEnable: Boolean
) : Flow<DataResult<SectionContentDataWrapper>?> {
    /**
     * Each collect call starts a new upstream collection with a new collector, and completion or
     * failure of the upstream ends this collection too.
     */
    override suspend fun collect(collector: FlowCollector<DataResult<SectionContentDataWrapper>?>) {
        flow.collect(
            DataByTypeFlow13Collector(
                collector,
                viewModel,
                isTitleAccessEnable
            )
        )
    }
}
