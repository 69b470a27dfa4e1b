/*
 * Adapts a flow of title-query results into a flow of DomainResult<ViewerTitle>, collecting the
 * upstream flow with a new TitleIESavingCollector on each collect call. That collector writes
 * ieSaving into the shared view model, so each upstream emission in each collection updates that
 * field.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TitleIESavingFlow(
    private val flow: Flow<ICDResult<List<IKTitle>, ICDError>>,
    private val model: ComicViewerViewModel,
    private val ciesuc: CalculateIESavingUseCase,
) : Flow<DomainResult<ViewerTitle>> {
    override suspend fun collect(collector: FlowCollector<DomainResult<ViewerTitle>>) {
        flow.collect(TitleIESavingCollector(collector, model, ciesuc))
    }
}
