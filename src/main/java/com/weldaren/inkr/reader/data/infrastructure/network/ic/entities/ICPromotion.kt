/*
 * Carries a store promotion as deserialized, with every field nullable, and flattens it into a
 * StorePromotionSection. The status and type objects are reduced to their value and type
 * properties, so a missing one becomes null in the section. The id, name, subtext and dates pass
 * through unchanged.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.PromoFeatureType
import com.weldaren.inkr.reader.domain.entities.PromotionOrCollectionStatus
import com.weldaren.inkr.reader.domain.entities.promotion.StorePromotionSection
import java.io.Serializable
import java.util.Date

data class ICPromotion(
    @SerializedName("oid")
    val id: String?,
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
    @SerializedName("type")
    val type: PromoFeatureType?
): Serializable {
    fun toStorePromotionSection(): StorePromotionSection {
        return StorePromotionSection(
            oid = id,
            name = name,
            subtext = subtext,
            featureType = type?.type,
            startDate = startDate,
            endDate = endDate,
            status = status?.value
        )
    }
}
