/*
 * Runs the view model's remote-title use case for a custom filter and emits its single result to
 * the current collector.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ICDResult<Unit, ICDError>>.emitRemoteTitles(
    model: FilterResultViewModel,
    filter: CustomFilter
) {
    emit(model.filterRemoteTitleUseCase.execute(filter))
}
