/*
 * Reads comma-separated similar title ids from a per-title file, looks them up in title storage
 * and emits the converted titles to the collector in the file's order.
 */
package com.weldaren.inkr.reader.data.repository.title_info

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.read
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

/**
 * collect similar titles then map it with title storage to get sections content
 */
internal class ViewerSimilarTitlesBuilder(
    private val impl: SimilarTitlesRepositoryImpl,
    private val titleId: String
) {
    suspend operator fun invoke(collector: FlowCollector<List<SectionTitle>?>) {
        try {
            val path = FileUtils.buildSimilarTitlesIdPath(impl.application, titleId)
            val file = File(path)
            // A missing read result takes the empty-list branch.
            val similarTitlesId = file.read()?.split(",")

            if (similarTitlesId.isNullOrEmpty()) {
                collector.emit(emptyList())
            } else {
                // mapLatest abandons an unfinished conversion when storage emits again; titles
                // converting to null are dropped.
                val flow = impl.titlesStorage.sectionTitles(similarTitlesId)
                    .mapLatest { titles -> titles.mapNotNull { it.map(SectionTitle::class.java) } }
                collector.emitAll(ViewerSimilarTitlesMapFlow(flow, similarTitlesId))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Cancellation emits nothing; other failures emit null, unlike the empty list sent
            // when there are no ids.
            if (e !is CancellationException)
                collector.emit(null)
        }
    }
}
