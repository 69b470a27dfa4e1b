/*
 * Wraps a flow of ICD section-title results so that collecting it converts them into domain
 * results. FilterResultSpecialInlinedMap4Collector does the per-value conversion.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterResultSpecialInlinedMap4(
	private val upstream: Flow<ICDResult<List<SectionTitle>, ICDError>>,
) : Flow<DomainResult<out List<com.weldaren.inkr.reader.domain.entities.title.SectionTitle>>> {
	@InternalCoroutinesApi
	override suspend fun collect(collector: FlowCollector<DomainResult<out List<SectionTitle>>>) {
		// Nothing runs until collect is called. Each call collects the upstream anew through a
		// fresh wrapping collector.
		upstream.collect(FilterResultSpecialInlinedMap4Collector(collector))
	}
}
