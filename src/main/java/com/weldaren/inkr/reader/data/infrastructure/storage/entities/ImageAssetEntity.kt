/*
 * Holds a stored image asset for a title and converts it to the domain ImageAsset. Every field is
 * copied across except titleId, which the domain object does not take.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities

import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.page.EdgeInset

data class ImageAssetEntity(
    val id: String,
    val titleId: String,
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val avgColor: String? = null,
    val bgColor: String? = null,
    val textColor: String? = null,
    val textBgColor: String? = null,
    val safeArea: EdgeInset? = null,
    val faces: List<EdgeInset>? = null,
    val squareArea: EdgeInset? = null
) {
    fun toImageAsset(): ImageAsset? {
        // An empty id is the only rejection. All other fields may be null and pass through
        // unchanged, so a row with only an id still maps.
        if (id.isEmpty()) return null

        return ImageAsset(
            id = id,
            url = url,
            width = width,
            height = height,
            avgColor = avgColor,
            bgColor = bgColor,
            textColor = textColor,
            textBgColor = textBgColor,
            safeArea = safeArea,
            squareArea = squareArea,
            faces = faces
        )
    }
}
