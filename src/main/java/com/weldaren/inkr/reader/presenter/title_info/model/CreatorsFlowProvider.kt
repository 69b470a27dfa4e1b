/*
 * Contract for a source that emits creators as a flow of ICDResult values, each creator paired
 * with a String, or an ICDError.
 */
package com.weldaren.inkr.reader.presenter.title_info.model

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import kotlinx.coroutines.flow.Flow

interface CreatorsFlowProvider {

    fun produceCreatorsFlow(): Flow<ICDResult<List<Pair<IKCreator, String>>, ICDError>>
}
