/*
 * Exposes a flow of title-list results as a flow of nullable titles by collecting the source
 * through InlinedMapCollector.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private fun InlinedMapFlow(
    transform:
        Flow<ICDResult<List<IKTitle>, ICDError>>,
) = object : Flow<IKTitle?> {
    override suspend fun collect(collector: FlowCollector<IKTitle?>) {
        // Nothing runs until collect is called, and each collection collects the source again.
        transform.collect(InlinedMapCollector(collector))
    }
}
