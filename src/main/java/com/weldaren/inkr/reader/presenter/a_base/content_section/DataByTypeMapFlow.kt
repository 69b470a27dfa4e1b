/*
 * Hand-written map operator: collecting this flow collects the upstream through a
 * DataByTypeMapCollector wrapped around the downstream collector, so each upstream result arrives
 * already mapped by the model.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DataByTypeMapFlow(
    private val upstream: Flow<DomainResult<Boolean>>,
    private val model: ContentSectionViewModel,
    private val isTitleAccessEnable: Boolean,
) : Flow<DataResult<SectionContentDataWrapper>> {

    /**
     * Cold: nothing runs until collect is called, and each call collects upstream again from the
     * start with the same model and flag.
     */
    override suspend fun collect(collector: FlowCollector<DataResult<SectionContentDataWrapper>>) {
        upstream.collect(
            collector = DataByTypeMapCollector(
                collector = collector,
                model = model,
                isTitleAccessEnable = isTitleAccessEnable,
            )
        )
    }
}
