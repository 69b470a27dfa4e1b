/*
 * Turns a flow of sneak peek domain results into DataResult wrappers for the section. Nothing
 * happens until collect is called, which then collects the upstream through SneakPeekFlowCollector
 * so that each value is mapped by the view model.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps sneak peek data to DataResult<SectionContentDataWrapper>.
 */
class SneakPeekFlow(
    private val flow: Flow<DomainResult<MediaObject?>>,
    private val viewModel: ContentSectionViewModel,
    private val isTitleAccessEnable: Boolean
) : Flow<DataResult<SectionContentDataWrapper>> {
    /**
     * Every call collects the upstream again, and upstream exceptions reach the caller unchanged.
     */
    override suspend fun collect(collector: FlowCollector<DataResult<SectionContentDataWrapper>>) {
        flow.collect(
            SneakPeekFlowCollector(
                collector = collector,
                viewModel = viewModel,
                isTitleAccessEnable = isTitleAccessEnable
            )
        )
    }
}
