/*
 * Wraps a flow of domain results so that each collection re-collects the upstream through a
 * filtering collector that emits only non-null list data and skips data-less results.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class StoreContentSectionViewModelToResultInlinedMapNotNull2(
    private val upstream: Flow<DomainResult<List<String>>>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(StoreContentSectionViewModelToResultInlinedMapNotNull2Collector(collector))
    }
}
