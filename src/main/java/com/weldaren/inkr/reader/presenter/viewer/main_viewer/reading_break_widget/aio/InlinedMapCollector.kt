/*
 * Adapts a collector of nullable titles so that it accepts title-list results.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import kotlinx.coroutines.flow.FlowCollector

internal fun InlinedMapCollector(
    collector: FlowCollector<IKTitle?>,
) = object : FlowCollector<ICDResult<List<IKTitle>, ICDError>> {
    // An error and an empty list both emit null; otherwise only the first title is forwarded.
    override suspend fun emit(value: ICDResult<List<IKTitle>, ICDError>) =
        collector.emit(value.successData()?.firstOrNull())
}
