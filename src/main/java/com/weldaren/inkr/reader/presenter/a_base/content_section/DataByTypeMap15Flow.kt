package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataByTypeMap15Flow(
    private val flow: Flow<DomainResult>,
    private val viewModel: ContentSectionViewModel,
) : Flow<DataResult<SectionContentDataWrapper>> {
    override suspend fun collect(
        collector: FlowCollector<DataResult<SectionContentDataWrapper>>,
    ) {
        // Each call starts a new collection of the upstream flow, so two collectors each get their
        // own upstream run mapped by DataByTypeMap15Collector.
        flow.collect(
            DataByTypeMap15Collector(
                collector = collector,
                viewModel = viewModel,
            )
        )
    }
}
