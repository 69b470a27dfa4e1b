/*
 * Turns each image lookup result into a plain image list and passes it to the wrapped downstream
 * collector.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import kotlinx.coroutines.flow.FlowCollector

class SectionTitlesImagesMapCollector(
    private val collector: FlowCollector<List<IKImage>>
): FlowCollector<ICDResult<List<IKImage>, ICDError>> {
    override suspend fun emit(value: ICDResult<List<IKImage>, ICDError>) {
        // A result with no success data becomes an empty list, so downstream code never receives
        // an error value.
        collector.emit(value.successData() ?: emptyList())
    }
}
