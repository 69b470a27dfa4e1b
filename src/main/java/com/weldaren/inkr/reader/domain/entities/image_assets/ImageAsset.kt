/*
 * Holds an image's URL, size, colors and marked regions as a Gson-mapped, Serializable value, and
 * builds one from an IKImage. The conversion copies most fields directly but rebuilds the safe
 * area, treating a zero right or bottom edge as unset and putting the image's width or height in
 * its place.
 */
package com.weldaren.inkr.reader.domain.entities.image_assets

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.domain.entities.page.EdgeInset
import java.io.Serializable

/**
 * Data entity for Image
 */
data class ImageAsset(
    @SerializedName(value = "oid")
    val id: String,
    @SerializedName(value = "url")
    val url: String?,
    @SerializedName(value = "width")
    val width: Int?,
    @SerializedName(value = "height")
    val height: Int?,
    @SerializedName(value = "avgColor")
    val avgColor: String?,
    @SerializedName(value = "bgColor")
    val bgColor: String?,
    @SerializedName(value = "textColor")
    val textColor: String?,
    @SerializedName(value = "textBgColor")
    val textBgColor: String?,
    @SerializedName(value = "safeArea")
    val safeArea: EdgeInset?,
    @SerializedName(value = "squareArea")
    val squareArea: EdgeInset?,
    @SerializedName(value = "faces")
    val faces: List<EdgeInset>?
) : Serializable {

    companion object {
        fun fromIKImage(ikImage: IKImage): ImageAsset {
            return ImageAsset(
                id = ikImage.oid,
                width = ikImage.width,
                height = ikImage.height,
                avgColor = ikImage.avgColor,
                bgColor = ikImage.bgColor,
                textColor = ikImage.textColor,
                textBgColor = ikImage.textBgColor,
                safeArea = ikImage.safeArea?.let {
                    // Top and left are copied as given, and only right and bottom are substituted;
                    // squareArea and faces below pass through without this rule.
                    EdgeInset(
                        top = it.top,
                        left = it.left,
                        right = if (it.right == 0F) {
                            // For example, a safe area with right 0 on an image 800 wide gets
                            // right 800F, and if width is null the edge stays 0F.
                            ikImage.width?.toFloat() ?: 0F
                        } else {
                            it.right
                        },
                        bottom = if (it.bottom == 0F) {
                            // Bottom follows the same rule using height, and any nonzero bottom,
                            // even a negative one, is kept as it is.
                            ikImage.height?.toFloat() ?: 0F
                        } else {
                            it.bottom
                        },
                    )
                },
                squareArea = ikImage.squareArea,
                faces = ikImage.faces,
                url = ikImage.url
            )
        }
    }
}
