/*
 * Turns a failed related-titles lookup into an error for the stream of title-and-string pairs, and
 * emits that error's exception once to the given collector.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.related_titles

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKRelatedTitle
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorResultEmitter(
    private val result: ICDResult<List<IKRelatedTitle>, ICDError>
): suspend (FlowCollector<ICDResult<List<Pair<IKTitle, String?>>, ICDError>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ICDResult<List<Pair<IKTitle, String?>>, ICDError>>
    ) {
        // The cast requires the constructor result to be an ICDResult.Error; a Success would throw
        // before anything is emitted.
        collector.emit(
            ICDResult.Error(
                (result as ICDResult.Error).exception
            )
        )
    }
}
