/*
 * Supplies image assets per title id: each collection checks whether any image-related field was
 * requested, then either streams storage rows regrouped by the mapper below or emits one null. The
 * constructor arguments are its only state.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithImageAsset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

/**
 * Keeps the first row's imgAssets per title id; an empty row list gives an empty map.
 */
internal fun Flow<List<TitleWithImageAsset>>.toImageAssetsByTitleId(): Flow<Map<String, List<ImageAssetEntity>>> {
    return map { list ->
        list
            .groupBy { it.id }
            .mapValues { map ->
                map.value.first().imgAssets
            }
    }
}

internal class TitlesRepositoryImplImageAssetsFlow(
    private val requestFields: List<TitleRequestField>,
    private val titlesRepositoryImpl: TitlesRepositoryImpl,
    private val ids: List<String>
) : Flow<Map<String, List<ImageAssetEntity>>?> {

    override suspend fun collect(collector: FlowCollector<Map<String, List<ImageAssetEntity>>?>) {
        // Any one of the five image fields triggers the query: ThumbnailImage plus Credits
        // intersects to ThumbnailImage alone, while Credits alone yields an empty set.
        val imageAssetsFlow = requestFields
            .intersect(listOf(
                TitleRequestField.DefaultBookCover,
                TitleRequestField.ThumbnailImage,
                TitleRequestField.SquareThumbnailImage,
                TitleRequestField.ArtworkBookCovers,
                TitleRequestField.LogotypeResources,
            ).toSet()
            ).let { refs ->
                when {
                    refs.isNotEmpty() -> {
                        titlesRepositoryImpl
                            .titlesStorage
                            .titlesWithImageAssets(ids)
                            .toImageAssetsByTitleId()
                    }

                    else -> {
                        // No image-related field requested: emit a single null
                        flowOf(null)
                    }
                }
            }
        // Collects in the caller's coroutine and finishes when the chosen flow finishes.
        imageAssetsFlow.collect(collector)
    }

}
