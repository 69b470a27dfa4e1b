/*
 * Emits one success DataResult with null data, so collectors see success but receive no
 * SectionContentDataWrapper.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DataResult<SectionContentDataWrapper>>.emitIcdNullSuccess() =
    emit(DataResult.success(null))
