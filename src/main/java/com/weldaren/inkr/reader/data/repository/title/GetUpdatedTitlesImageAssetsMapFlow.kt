/*
 * Wraps a storage flow of title-with-image-asset row lists so that collecting it yields
 * id-to-assets maps. Each collect call subscribes to the upstream once and converts every list
 * through the image asset map collector.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithImageAsset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal inline class GetUpdatedTitlesImageAssetsMapFlow(
    private val upstream: Flow<List<TitleWithImageAsset>>,
) : Flow<Map<String, List<ImageAssetEntity>>?> {
    override suspend fun collect(collector: FlowCollector<Map<String, List<ImageAssetEntity>>?>) {
        upstream.collect(GetUpdatedTitlesImageAssetsMapCollector(collector))
    }
}
