/*
 * Sends a successful DataResult holding null to the flow's collector, signalling that no section
 * content exists.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DataResult<SectionContentDataWrapper>>.emitEmptyResult() {
    this.emit(DataResult.success(null))
}
