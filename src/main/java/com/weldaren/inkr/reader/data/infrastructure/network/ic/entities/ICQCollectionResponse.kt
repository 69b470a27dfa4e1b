package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.CollectionSection

data class ICQCollectionResponse(
    @SerializedName("oid")
    val oid: String?,
    @SerializedName("titleOIDs")
    val titleOIDs: List<String>?
) {
    /**
     * Null fields pass straight through, so CollectionSection receives missing values as null.
     */
    fun toDomainModel() = CollectionSection(
        titleIds = titleOIDs,
        oid = oid
    )
}
