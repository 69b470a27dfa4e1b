/*
 * Turns each upstream value into a plain list of images and passes it to the wrapped collector,
 * one emission per value.
 */
package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import kotlinx.coroutines.flow.FlowCollector

class ToSectionTitlesImageCollector<T>(
    private val collector: FlowCollector<List<IKImage>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // T is cast, so every value must be an image-list ICDResult; when successData() gives
        // null, an empty list is emitted instead.
        val images = (value as ICDResult<List<IKImage>, ICDError>).successData() ?: emptyList()
        collector.emit(images)
    }

}
