/*
 * Sends a null-data success DataResult downstream; emit suspends until the collector has handled
 * that value.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DataResult<SectionContentDataWrapper>>.emitIcdNullSuccess() =
    emit(DataResult.success(null))
