/*
 * Reads the file at cachedFileName, parses its text into a Page list with the repository's Gson
 * and PagesListToken, and emits one value to the given collector.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.utils.read

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

private class PagesCollector(
    private val cachedFileName: String,
    private val repository: ViewerTitlesRepositoryImpl
) {
    suspend fun collectTo(collector: FlowCollector<List<Page>?>) {
        val data = File(cachedFileName).read()
        // Null or empty content emits null, so the collector still receives a value instead of
        // nothing.
        if (!data.isNullOrEmpty()) {
            val cached = repository.gson
                .fromJson<List<Page>>(data, PagesListToken().type)
            collector.emit(cached)
        } else {
            collector.emit(null)
        }
    }
}
