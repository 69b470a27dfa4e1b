/*
 * Presents an untyped source flow as a flow of image lists; each collect call collects the source
 * once through a new ImagesCollector.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.data.icd.model.IKImage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ImagesFlow(private val source: Flow<*>) : Flow<List<IKImage>> {
    override suspend fun collect(collector: FlowCollector<List<IKImage>>) {
        source.collect(ImagesCollector(downstream = collector))
    }
}
