/*
 * Contract for a source that emits titles as a flow of ICDResult values, typed by an IKTitle list
 * and an ICDError.
 */
package com.weldaren.inkr.reader.presenter.title_info.model

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import kotlinx.coroutines.flow.Flow

interface TitleFlowProvider {

    fun produceTitleFlow(): Flow<ICDResult<List<IKTitle>, ICDError>>
}
