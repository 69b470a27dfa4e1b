/*
 * Turns a cached, comma-separated list of similar-title ids into a flow of BasicTitle lists for
 * the given title. The ids are read from a file whose path is built from the application and
 * titleId. They are looked up in title storage, converted, and reordered to match the cached
 * order. Any failure except cancellation ends in one null emission.
 */
package com.weldaren.inkr.reader.data.repository.title_info

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.read
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

internal class SimilarTitlesEmitter(
    private val repository: SimilarTitlesRepositoryImpl,
    private val titleId: String
) {
    suspend operator fun invoke(
        collector: FlowCollector<ArrayList<BasicTitle>?>
    ) {
        try {
            val path = FileUtils.buildSimilarTitlesIdPath(repository.application, titleId)
            val file = File(path)
            // If the file can't be read, titleIds is null. Storage then gets an empty id list, and
            // each emitted result is empty.
            val titleIds = file.read()?.split(",")

            collector.emitAll(
                repository
                    .titlesStorage
                    .basicTitle(titleIds.orEmpty())
                    .mapLatest { titles ->
                        titles?.mapNotNull { title ->
                            title.title.map(BasicTitle::class.java)
                        }
                    }.map {titles ->
                        val dataMap = HashMap<String, BasicTitle>()
                        // If an id repeats among the stored titles, the later title replaces the
                        // earlier one.
                        titles?.forEach {
                            dataMap[it.id] = it
                        }

                        // Keep the titles in the order of the cached ids
                        val result = ArrayList<BasicTitle>()
                        // Ids not found in storage are skipped. For example, cached "b,a,c" with
                        // only a and b stored gives [b, a].
                        titleIds?.forEach {
                            val title = dataMap[it]
                            if (title != null)
                                result.add(title)
                        }
                        result
                    }
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            // A cancelled collection emits nothing. Other errors give the collector null in place
            // of a list.
            if (ex !is CancellationException) {
                collector.emit(null)
            }
        }
    }
}
