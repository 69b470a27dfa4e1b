/*
 * Builds a flow of title id to image asset entities for the given ids. Storage is queried when any
 * image-related field was requested, and a single null is emitted otherwise. The image asset map
 * flow and collector turn the stored rows into maps, and the storage call runs only once the flow
 * is collected.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * @see com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField.DefaultBookCover
 * @see com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField.ThumbnailImage
 * @see com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField.SquareThumbnailImage
 * @see com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField.ArtworkBookCovers
 * @see com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField.LogotypeResources
 */
@Suppress("NOTHING_TO_INLINE")
@OptIn(ExperimentalStdlibApi::class)
internal inline fun GetUpdatedTitlesImageAssetsFlow(
    requestFields: List<TitleRequestField>,
    repository: TitlesRepositoryImpl,
    ids: List<String>
): Flow<Map<String, List<ImageAssetEntity>>?> {
    return flow {
        // Any overlap with the five image fields triggers the query. For example, ThumbnailImage
        // alone is enough, while a request without any of them skips storage. Duplicates in
        // requestFields do not matter because intersect yields a set.
        if (requestFields.intersect(setOf(
                TitleRequestField.DefaultBookCover,
                TitleRequestField.ThumbnailImage,
                TitleRequestField.SquareThumbnailImage,
                TitleRequestField.ArtworkBookCovers,
                TitleRequestField.LogotypeResources,
            )).isNotEmpty()
        ) {
            emitAll(
                GetUpdatedTitlesImageAssetsMapFlow(
                    upstream = repository.titlesStorage.titlesWithImageAssets(ids),
                )
            )
        } else {
            // The null marks that assets were not requested, which differs from an empty map.
            emit(null)
        }
    }
}
