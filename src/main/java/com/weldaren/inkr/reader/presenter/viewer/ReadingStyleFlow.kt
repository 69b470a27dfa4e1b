/*
 * Adapts a flow of title-query results into a flow of DataResult<ReadingStyle>. Nothing runs until
 * collect is called, and each collect call collects the upstream flow again with a new
 * ReadingStyleCollector bound to that downstream collector and the shared view model.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadingStyleFlow(
    private val flow: Flow<ICDResult<List<IKTitle>, ICDError>>,
    private val model: ComicViewerViewModel
) : Flow<DataResult<ReadingStyle>> {
    override suspend fun collect(collector: FlowCollector<DataResult<ReadingStyle>>) {
        flow.collect(ReadingStyleCollector(collector, model))
    }
}
