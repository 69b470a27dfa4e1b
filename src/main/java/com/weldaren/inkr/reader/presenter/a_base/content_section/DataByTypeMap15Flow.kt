package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataByTypeMap15Flow(
    private val flow: Flow<DataResult<SectionContentDataWrapper>>,
    private val viewModel: ContentSectionViewModel,
) : Flow<DataResult<SectionContentDataWrapper>?> {
    override suspend fun collect(
        collector: FlowCollector<DataResult<SectionContentDataWrapper>?>,
    ) {
        // Each call starts a new collection of the upstream flow, so two collectors each get their
        // own upstream run mapped by DataByTypeFlow15Collector.
        flow.collect(
            DataByTypeFlow15Collector(
                collector = collector,
                viewModel = viewModel,
            )
        )
    }
}
