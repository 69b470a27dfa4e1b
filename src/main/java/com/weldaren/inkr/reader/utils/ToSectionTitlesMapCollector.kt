/*
 * Lets a collector of plain lists receive results: each emit passes on the success data, or an
 * empty list when successData() gives null, so downstream only ever sees lists.
 */
package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import kotlinx.coroutines.flow.FlowCollector

class ToSectionTitlesMapCollector<T>(
    private val collector: FlowCollector<List<T>>,
) : FlowCollector<ICDResult<List<T>, ICDError>> {
    override suspend fun emit(value: ICDResult<List<T>, ICDError>) {
        collector.emit(value.successData().orEmpty())
    }
}
