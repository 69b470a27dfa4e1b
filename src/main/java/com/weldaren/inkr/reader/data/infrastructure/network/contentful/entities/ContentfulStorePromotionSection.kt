/*
 * Holds a Gson-parsed store promotion section entry from Contentful and turns it, together with
 * the entry's sys metadata, into the domain StorePromotionSection.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulSysData
import com.weldaren.inkr.reader.domain.entities.promotion.StorePromotionSection

data class ContentfulStorePromotionSection(
    @SerializedName("entryName") val entryName: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("displayPage") val displayPage: String?,
    @SerializedName("subtext") val subtext: String?,
    @SerializedName("titles") val titles: List<String>?,
    @SerializedName("location") val location: List<String>?,
    @SerializedName("displayedBookCover") val displayedBookCover: Boolean?,
    @SerializedName("featureType") val featureType: String,
    @SerializedName("weight") val weight: Int?,
    @SerializedName("randomizeOrder") val randomizeOrder: Boolean?
) {
    /**
     * The same sys.id fills both sysId and id, and only name, subtext, titles and entryName are
     * copied over; displayPage, location, displayedBookCover, featureType, weight and
     * randomizeOrder stay on this object.
     */
    fun storePromotionSection(sys: ContentfulSysData) : StorePromotionSection {
        return StorePromotionSection(
            sysId = sys.id,
            id = sys.id,
            name = name,
            subtext = subtext,
            titles = titles,
            entryName = entryName
        )
    }
}
