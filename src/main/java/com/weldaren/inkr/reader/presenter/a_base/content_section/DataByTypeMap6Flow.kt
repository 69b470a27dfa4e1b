/*
 * Presents a section-title result flow as a flow of content data by collecting the source through
 * DataByTypeMap6Collector, which applies the view model's mapping to each item.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataByTypeMap6Flow(
    private val flow: Flow<DomainResult<List<SectionTitle>?>>,
    private val viewModel: ContentSectionViewModel,
    private val isTitleAccessEnable: Boolean,
) : Flow<DataResult<SectionContentDataWrapper>> {
    /**
     * Nothing runs until collect is called; each call collects the source again, using the view
     * model and access flag fixed at construction.
     */
    override suspend fun collect(
        collector: FlowCollector<DataResult<SectionContentDataWrapper>>,
    ) {
        // This returns when the source completes and rethrows whatever the source throws.
        flow.collect(
            DataByTypeMap6Collector(
                collector = collector,
                viewModel = viewModel,
                isTitleAccessEnable = isTitleAccessEnable,
            )
        )
    }
}
