/*
 * Concrete image asset storage that adds no behaviour and only passes its DAO to
 * ImageAssetStorage.
 */
package com.weldaren.inkr.reader.data.storage.image_asset_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ImageAssetDao

class ImageAssetStorageImpl(private val imageAssetDao: ImageAssetDao) : ImageAssetStorage(
    imageAssetDao
)
