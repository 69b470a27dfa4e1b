/*
 * Emits a single error result with null data. It tells the collector that the section had no type
 * to build content from.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun emitSectionTypeError(
    collector: FlowCollector<DataResult<ContentSectionData<ContentSectionItem>>>
) {
    collector.emit(
        DataResult.error(
            Exception("Section type can't be null"),
            null
        )
    )
}
