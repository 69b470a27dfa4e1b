/*
 * Forwards a chapter-list ICD result unchanged to the flow collector, suspending until the
 * collector accepts it, with no filtering or mapping here.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun IkChaptersLockedStatusEmitter(collector: FlowCollector<ICDResult<List<IKChapter>, ICDError>>, result: ICDResult<List<IKChapter>, ICDError>) {
    collector.emit(result)
}
