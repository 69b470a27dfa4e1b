/*
 * Adapts an untyped upstream flow into a flow of filter sort options. On collection, the upstream
 * is collected through a SortOptionCollector that wraps the downstream collector.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.data.icd.ICDClient
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterResultSpecialInlinedMap3(
	private val upstream: Flow<Any?>,
) : Flow<ICDClient.FilterSortOption> {
	@InternalCoroutinesApi
	override suspend fun collect(collector: FlowCollector<ICDClient.FilterSortOption>) {
		upstream.collect(SortOptionCollector(collector))
	}
}
