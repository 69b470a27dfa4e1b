/*
 * Joins seven per-title data streams into one stream of successful title-list results. The flows
 * are combined in two groups of three and then with the scheduled chapters, so the list is rebuilt
 * whenever any source emits. buildDomainTitles turns the latest values into domain titles.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithBasicInf
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainRelatedTitle
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.sortedWithIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

private suspend fun FlowCollector<DomainResult<List<DomainTitle>>>.emitTitles(
    basicInfoFlow: Flow<List<TitleWithBasicInf>>,
    genresFlow: Flow<Map<String, List<Genre>>>,
    chaptersFlow: Flow<Map<String, List<DomainChapter>>>,
    imageAssetsFlow: Flow<Map<String, List<ImageAssetEntity>>>,
    relatedFlow: Flow<Map<String, List<DomainRelatedTitle>>>,
    creditsFlow: Flow<Map<String, List<Credit>>>,
    scheduleChaptersFlow: Flow<Map<String, List<DomainChapter>>>,
    requestFields: List<TitleRequestField>,
    ids: List<String>,
) {
    // combine waits until every source has emitted at least once, so a flow that never emits
    // blocks all output here. After that, a new value from any source is paired with the latest
    // values of the others.
    emitAll(
        combine(
            combine(
                basicInfoFlow,
                genresFlow,
                chaptersFlow,
            ) { basicInfo, genres, domainChapters ->
                Triple(basicInfo, genres, domainChapters)
            },
            combine(
                imageAssetsFlow,
                relatedFlow,
                creditsFlow,
            ) { coverImages, relatedTitles, credits ->
                Triple(coverImages, relatedTitles, credits)
            },
            scheduleChaptersFlow,
            { titleData, assetData, scheduleChapters ->
                buildDomainTitles(requestFields, titleData, assetData, scheduleChapters)
            },
        )
            // Keep the titles in the order of the requested ids
            .mapLatest {
                // mapLatest drops the sort of an older list as soon as a newer combined list
                // arrives.
                it.sortedWithIds(ids) { title ->
                    title.id
                }
            }
            .mapLatest {
                // Each rebuilt list is wrapped as a success, because this function itself emits no
                // error results.
                DomainResult.success(it)
            },
    )
}
