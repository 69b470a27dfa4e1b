package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithImageAsset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Later rows sharing an id are dropped, so only the first row's assets are kept.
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
