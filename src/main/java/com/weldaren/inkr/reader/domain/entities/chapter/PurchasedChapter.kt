/*
 * Chapter record with all fields non-null; ICDetailChapter.map builds it only when order, titleId
 * and titleName are all present.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PurchasedChapter(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("order") val order: Int,
    @SerializedName("titleId") val titleId: String,
    @SerializedName("titleName") val titleName: String
) : Serializable
