/*
 * Wraps an image-result flow so collectors receive plain image lists, handing the per-value
 * conversion to ToSectionTitlesImageCollector.
 */
package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lấy dữ liệu ảnh trong flow
 */
class ToSectionTitlesImageFlow(
    private val upstream: Flow<ICDResult<List<IKImage>, ICDError>>,
) : Flow<List<IKImage>> {

    override suspend fun collect(collector: FlowCollector<List<IKImage>>) {
        // Each collect call collects upstream again from the start, and values without success
        // data arrive as empty lists.
        upstream.collect(ToSectionTitlesImageCollector(collector))
    }
}
