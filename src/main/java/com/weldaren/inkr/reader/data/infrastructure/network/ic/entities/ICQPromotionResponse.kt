package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.promotion.StorePromotionSection
import com.weldaren.inkr.reader.domain.utils.Mappable

/**
 * Both fields are nullable because Gson leaves a field null when its JSON key is absent.
 */
data class ICQPromotionResponse(
    @SerializedName("oid")
    val oid: String?,
    @SerializedName("titleOIDs")
    val titleOIDs: List<String>?
) : Mappable {
    /**
     * titleOIDs becomes titles; null values from the payload pass through unchanged.
     */
    fun toDomainModel() = StorePromotionSection(
        oid = oid,
        titles = titleOIDs
    )
}
