/*
 * Sends one successful DataResult with no section content into the receiving collector.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResult<SectionContentDataWrapper?>>.emitNullContentResultIcd1() {
    // Null signals an empty outcome, not a failure.
    val result = DataResult.success(null)
    emit(result)
}
