/*
 * Wraps a flow of section-title domain results so that collecting it passes every value through
 * FilterResultSpecialInlinedMap5Collector. That collector shares this view model.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterResultSpecialInlinedMap5(
	private val upstream: Flow<DomainResult<out List<com.weldaren.inkr.reader.domain.entities.title.SectionTitle>>>,
	private val viewModel: FilterResultViewModel,
) : Flow<DomainResult<out List<com.weldaren.inkr.reader.domain.entities.title.SectionTitle>>> {
	@InternalCoroutinesApi
	override suspend fun collect(collector: FlowCollector<DomainResult<out List<SectionTitle>>>) {
		// Each collection creates a new collector, but all of them use the same view model and
		// therefore the same use case.
		upstream.collect(FilterResultSpecialInlinedMap5Collector(collector, viewModel))
	}
}
