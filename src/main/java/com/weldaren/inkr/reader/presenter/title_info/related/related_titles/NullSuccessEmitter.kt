/*
 * Emits one success carrying null to a collector whose list type is nullable, so downstream code
 * gets a result instead of an error.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.related_titles

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

import kotlinx.coroutines.flow.FlowCollector

internal class NullSuccessEmitter: suspend (FlowCollector<ICDResult<List<Pair<IKTitle, String?>>?, ICDError>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ICDResult<List<Pair<IKTitle, String?>>?, ICDError>>
    ) {
        collector.emit(ICDResult.Success(null))
    }
}
