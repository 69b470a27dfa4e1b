/*
 * Writes cached image assets to storage in one batch.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity

/**
 * Map keys are ignored and all value lists are flattened, e.g. {a:[x,y], b:[z]} gives [x,y,z];
 * upsertAll's Int is returned as is.
 */
internal suspend fun TitlesRepositoryImpl.cacheImageAssets(
    imageAssetEntities: HashMap<String, List<ImageAssetEntity>>
): Int = imageAssetStorage.upsertAll(
    objList = imageAssetEntities.flatMap { (_, value) -> value }
)
