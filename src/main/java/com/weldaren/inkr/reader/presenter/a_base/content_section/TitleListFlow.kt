/*
 * Turns a flow of title-list results into a flow of plain title lists. Each collect call collects
 * the wrapped flow again, through a new collector. Results without success data come out as empty
 * lists.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleListFlow(
    val flow: Flow<ICDResult<List<IKTitle>, ICDError>>
) : Flow<List<IKTitle>> {
    override suspend fun collect(collector: FlowCollector<List<IKTitle>>) {
        flow.collect(SuccessListCollector(collector))
    }
}
