package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading result to the collector.
 */
internal suspend fun emitLoading(
    collector: FlowCollector<DataResult<SectionContentDataWrapper>>
) {
    // Carries no data, so content shown earlier is not part of this result.
    collector.emit(DataResult.loading(null))
}
