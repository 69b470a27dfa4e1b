/*
 * Builds a flow of similar titles for each requested title from its stored id list, then merges
 * them into one result stream of maps. Loading goes out first, and an empty id list ends with an
 * empty success. Each flow comes from getTitles, tagged with its title id. A failure while setting
 * one up becomes an error flow for that id alone. The merged maps pass through
 * SimilarTitlesMapResult to the collector.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.read
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

internal suspend fun TitlesRepositoryImpl.emitSimilarTitles(
    collector: FlowCollector<DomainResult<Map<String, List<DomainTitle>>>>,
    titleIds: List<String>,
    requestFields: List<TitleRequestField>,
) {
    collector.emit(DomainResult.loading())
    // Combining no flows would emit nothing, so no ids give an empty map at once.
    if (titleIds.isEmpty()) return collector.emit(DomainResult.success(mapOf()))
    val flows = ArrayList<Flow<Pair<String, DomainResult<List<DomainTitle>>>>>()
    for (currentTitleId in titleIds) {
        try {
            val similarTitleIdsPath =
                FileUtils.buildSimilarTitlesIdPath(application, currentTitleId)
            // The file holds the similar title ids as a comma-separated list
            val similarTitleIds = File(similarTitleIdsPath).read()?.split(",") ?: emptyList()
            val flow = getTitles(similarTitleIds, requestFields)
                .mapLatest(SimilarTitleResultPair(currentTitleId)::invoke)
            flows.add(flow)
        } catch (e: Exception) {
            e.printStackTrace()
            // The try covers only building the flow; errors raised later while getTitles is
            // collected are not caught here.
            flows.add(flow { SimilarTitleErrorEmitter(currentTitleId, e)(this) })
        }
    }
    collector.emitAll(
        SimilarTitlesCombineFlow(flowArray = flows.toTypedArray())
            .mapLatest(SimilarTitlesMapResult()::invoke)
    )
}
