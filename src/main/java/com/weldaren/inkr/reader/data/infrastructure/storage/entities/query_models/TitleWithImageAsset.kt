/*
 * Holds a title id with every ImageAssetEntity whose title_id equals it, filled in by Room's
 * @Relation, and overrides none of Mappable.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.Relation
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.domain.utils.Mappable

data class TitleWithImageAsset(
    val id: String,

    @Relation(
        parentColumn = "id",
        entityColumn = "title_id",
    )
    val imgAssets: List<ImageAssetEntity>
) : Mappable
