/*
 * Contract for a source that emits genres as a flow of ICDResult values, typed by an IKGenre list
 * and an ICDError.
 */
package com.weldaren.inkr.reader.presenter.title_info.model

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import kotlinx.coroutines.flow.Flow

interface GenresFlowProvider {

    fun produceGenresFlow(): Flow<ICDResult<List<IKGenre>, ICDError>>
}
