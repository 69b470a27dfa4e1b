/*
 * Adapts a collector of title lists so it can receive raw results, passing on each result's
 * success list.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

import kotlinx.coroutines.flow.FlowCollector

class SuccessListCollector<T>(
    val collector: FlowCollector<List<IKTitle>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A result with no success data becomes an empty list, so downstream always gets a list.
        collector.emit(
            (value as ICDResult<List<IKTitle>, ICDError>)
                .successData()
                .orEmpty()
        )
    }
}
