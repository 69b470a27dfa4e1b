/*
 * Turns each genre lookup result into a plain genre list and passes it to the wrapped downstream
 * collector.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import kotlinx.coroutines.flow.FlowCollector

class SectionTitlesGenreMapCollector(
    private val collector: FlowCollector<List<IKGenre>>
): FlowCollector<ICDResult<List<IKGenre>, ICDError>> {
    override suspend fun emit(value: ICDResult<List<IKGenre>, ICDError>) {
        // A result with no success data is sent on as an empty list, so the stream keeps going
        // instead of failing.
        collector.emit(value.successData() ?: emptyList())
    }
}
