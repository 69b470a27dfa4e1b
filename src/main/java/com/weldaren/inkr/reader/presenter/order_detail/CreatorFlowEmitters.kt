/*
 * Helpers that push one value into a creator-pairs collector: an empty success, a success holding
 * null, or an error carried over from a title-creator result.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleCreator

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitEmptyCreators(
    collector: FlowCollector<ICDResult<List<Pair<IKCreator, String?>>?, ICDError>>
) {
    collector.emit(ICDResult.Success(emptyList()))
}

internal suspend fun emitCreatorError(
    collector: FlowCollector<ICDResult<List<Pair<IKCreator, String?>>?, ICDError>>,
    result: ICDResult<List<IKTitleCreator>?, ICDError>
) {
    // The result must already be an Error, because the cast reads its exception and rewraps it
    // under the creator-pairs result type.
    collector.emit(ICDResult.Error((result as ICDResult.Error).exception))
}

internal suspend fun emitNullCreators(
    collector: FlowCollector<ICDResult<List<Pair<IKCreator, String?>>?, ICDError>>
) {
    collector.emit(ICDResult.Success(null))
}
