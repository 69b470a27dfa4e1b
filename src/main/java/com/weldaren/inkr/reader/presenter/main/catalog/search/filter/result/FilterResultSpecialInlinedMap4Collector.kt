package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.toDomainResult
import kotlinx.coroutines.flow.FlowCollector

class FilterResultSpecialInlinedMap4Collector(
	private val downstream: FlowCollector<DomainResult<out List<SectionTitle>>>,
) : FlowCollector<ICDResult<List<SectionTitle>, ICDError>> {
	override suspend fun emit(value: ICDResult<List<SectionTitle>, ICDError>) {
		// The emit suspends until downstream has handled the converted value, so a slow collector
		// also slows the upstream.
		return downstream.emit(value.toDomainResult())
	}
}
