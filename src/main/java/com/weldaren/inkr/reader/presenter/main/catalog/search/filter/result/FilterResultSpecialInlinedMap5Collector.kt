/*
 * Forwards each section-title domain result after running its titles through the view model's
 * viewing-restriction use case. The use case runs once per emission, in upstream order.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlinx.coroutines.flow.FlowCollector

class FilterResultSpecialInlinedMap5Collector(
	private val downstream: FlowCollector<DomainResult<out List<com.weldaren.inkr.reader.domain.entities.title.SectionTitle>>>,
	private val viewModel: FilterResultViewModel,
) : FlowCollector<DomainResult<out List<com.weldaren.inkr.reader.domain.entities.title.SectionTitle>>> {
	// Keeps the upstream status and error, replacing the data with the restriction-filtered titles
	override suspend fun emit(value: DomainResult<out List<SectionTitle>>) {
		// Null upstream data is handed to the use case as an empty list. Its result is reduced
		// with firstSuccessOrError, and only the data of that result is kept.
		return downstream.emit(
			DomainResult(value.status, viewModel.storeFilterViewingRestrictionTitleUseCase.execute(value.data ?: emptyList())
					.firstSuccessOrError().data, value.error)
		)
	}
}
