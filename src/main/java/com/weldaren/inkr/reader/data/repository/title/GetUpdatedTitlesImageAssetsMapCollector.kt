/*
 * Converts each emitted list of title-with-image-asset rows into a map from title id to image
 * assets. It forwards one map downstream per upstream list.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithImageAsset
import kotlinx.coroutines.flow.FlowCollector

internal inline class GetUpdatedTitlesImageAssetsMapCollector(
    private val downstream: FlowCollector<Map<String, List<ImageAssetEntity>>?>,
) : FlowCollector<List<TitleWithImageAsset>> {
    override suspend fun emit(value: List<TitleWithImageAsset>) {
        // When several rows share an id, the assets of the first row are kept. Rows for ids a, b,
        // a yield keys a then b, because groupBy keeps first-seen order. An empty list emits an
        // empty map.
        val map = value.groupBy(
            keySelector = { title ->
                title.id
            }
        )
        downstream.emit(
            value = buildMap(capacity = map.size) {
                map.forEach { (id, titleImageAssets) ->
                    put(
                        key = id,
                        value = titleImageAssets.first().imgAssets,
                    )
                }
            },
        )
    }
}
