/*
 * A Gson-mapped collection record with nullable fields, named by the SerializedName keys.
 * toCollectionSection copies these fields into a CollectionSection.
 */
package com.weldaren.inkr.reader.domain.entities.collection

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.PromotionOrCollectionStatus
import com.weldaren.inkr.reader.domain.entities.contentful.CollectionSection
import java.util.Date

data class ICCollection(
    @SerializedName("id")
    val id: String?,
    @SerializedName("updatedAt")
    val updatedAt: Date?,

    @SerializedName("oid")
    val oid: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("subtext")
    val subtext: String?,
    @SerializedName("startDate")
    val startDate: Date?,
    @SerializedName("endDate")
    val endDate: Date?,
    @SerializedName("status")
    val status: PromotionOrCollectionStatus?,
) {
    /**
     * Copies the fields one to one, renaming subtext to subText. The status is reduced to its
     * value and stays null when status is null.
     */
    fun toCollectionSection() = CollectionSection(
        name = name,
        subText = subtext,
        oid = oid,
        startDate = startDate,
        endDate = endDate,
        status = status?.value
    )
}
