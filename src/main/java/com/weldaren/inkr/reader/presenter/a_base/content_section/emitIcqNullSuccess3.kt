/*
 * Pushes DataResult.success(null) into the extended collector, signalling success to downstream
 * code without any section content.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DataResult<SectionContentDataWrapper>>.emitIcqNullSuccess() =
    emit(DataResult.success(null))
