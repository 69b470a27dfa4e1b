/*
 * Turns a flow of section-title domain results into DataResult wrappers. Work starts only when
 * collect is called, which collects the upstream through SectionTitlesFlowBCollector so that each
 * value is mapped by the view model.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps section titles data to DataResult<SectionContentDataWrapper>.
 */
class SectionTitlesFlowB(
    private val flow: Flow<DomainResult<List<StoreTitle>?>>,
    private val viewModel: ContentSectionViewModel,
    private val isTitleAccessEnable: Boolean
) : Flow<DataResult<SectionContentDataWrapper>> {
    /**
     * A new collector is created on each call, so separate collections share only the view model
     * and the fixed access flag.
     */
    override suspend fun collect(collector: FlowCollector<DataResult<SectionContentDataWrapper>>) {
        flow.collect(
            SectionTitlesFlowBCollector(
                collector = collector,
                viewModel = viewModel,
                isTitleAccessEnable = isTitleAccessEnable
            )
        )
    }
}
