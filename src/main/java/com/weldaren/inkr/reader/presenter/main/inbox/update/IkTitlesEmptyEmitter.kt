/*
 * Emits exactly one successful, empty title list into the collector; AppReviewModeFlatMap uses it
 * for a null or empty id list.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

import kotlinx.coroutines.flow.FlowCollector

internal class IkTitlesEmptyEmitter {
    suspend operator fun invoke(collector: FlowCollector<ICDResult<List<IKTitle>, ICDError>>) {
        collector.emit(ICDResult.Success(emptyList()))
    }
}
