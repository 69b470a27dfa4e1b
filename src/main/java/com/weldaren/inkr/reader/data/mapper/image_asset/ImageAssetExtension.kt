/*
 * Builds an ImageAssetEntity from an ImageAsset, tying it to a title id passed in by the caller.
 */
package com.weldaren.inkr.reader.data.mapper.image_asset

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset

/**
 * titleId comes from the argument rather than the asset. Every other field is copied by name,
 * including null values.
 */
fun ImageAsset.toImageAssetEntity(titleId: String): ImageAssetEntity {
    return ImageAssetEntity(
        id = this.id,
        titleId = titleId,
        url = this.url,
        width = this.width,
        height = this.height,
        avgColor = this.avgColor,
        bgColor = this.bgColor,
        textColor = this.textColor,
        textBgColor = this.textBgColor,
        safeArea = this.safeArea,
        faces = this.faces,
        squareArea = this.squareArea
    )
}
