/*
 * Wraps a flow of domain results so that each collection re-collects the upstream through a
 * collector that passes on only non-null list data and drops results without data.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class StoreContentSectionViewModelToResultInlinedMapNotNull1(
    private val upstream: Flow<DomainResult<List<String>>>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(StoreContentSectionViewModelToResultInlinedMapNotNull1Collector(collector))
    }
}
