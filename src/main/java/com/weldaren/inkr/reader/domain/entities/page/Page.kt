/*
 * Page metadata read by Gson from JSON: the small and large images, the role, safe-area insets,
 * colors, original size, order, and focus-area groups stored in a map keyed by string.
 */
package com.weldaren.inkr.reader.domain.entities.page

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Page(
    @SerializedName("oid")
    val id: String?,
    @SerializedName("smallImage")
    val smallImage: PageImage,
    @SerializedName("largeImage")
    val largeImage: PageImage,
    @SerializedName("role")
    val role: PageRole?,
    @SerializedName("safeArea")
    val safeArea: EdgeInset,
    @SerializedName("order")
    var order: Int = 0,
    @SerializedName("avgColor")
    val avgColor: String?,
    @SerializedName("textColor")
    val textColor: String?,
    @SerializedName("focusArea")
    val focusArea: Map<String, FocusAreaScreenBase>?,
    @SerializedName("originalWidth")
    val originalWidth: Float,
    @SerializedName("originalHeight")
    val originalHeight: Float,
    @SerializedName("originalOrder")
    val originalOrder: Int = 0
) : Serializable
