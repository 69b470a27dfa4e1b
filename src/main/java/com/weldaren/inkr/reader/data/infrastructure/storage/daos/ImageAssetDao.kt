/*
 * Room DAO for image assets, with only the inherited BaseDao operations.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.daos

import androidx.room.Dao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity

@Dao
abstract class ImageAssetDao: BaseDao<ImageAssetEntity>() {
}
