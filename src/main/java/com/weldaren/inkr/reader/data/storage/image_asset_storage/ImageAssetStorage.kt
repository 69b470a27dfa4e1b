/*
 * Declares the abstract storage for image asset entities, handing its DAO to DatabaseStorage,
 * which supplies the database operations.
 */
package com.weldaren.inkr.reader.data.storage.image_asset_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ImageAssetDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.data.storage.DatabaseStorage

abstract class ImageAssetStorage(imageAssetDao: ImageAssetDao) :
    DatabaseStorage<ImageAssetEntity>(imageAssetDao)
