/*
 * Turns an ad configuration entry fetched from Contentful into the domain AdConfig. The entry's
 * placement fields hold only links by id, so adConfig first indexes the response's included
 * placement entries by their sys id and then resolves each link against that index. Resolved
 * placements are collected slot by slot, in a fixed order that must match the indices read back
 * when the AdConfig is built. The update time comes from the entry's sys data, and the refresh
 * rate is copied through unchanged.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.config

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulLinkedEntry
import com.weldaren.inkr.reader.domain.entities.ads.AdConfig
import com.weldaren.inkr.reader.domain.entities.ads.AdConfigPlacement
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulEntryResponse
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulSysData
import java.io.Serializable

/**
 * Gson-mapped fields of the entry; each placement list holds ContentfulLinkedEntry references, not
 * the placement data itself.
 */
data class ContentfulAdConfig(
    @SerializedName("name") val name: String?,
    @SerializedName("configId") val configId: String?,
    @SerializedName("bannerFreePlacements") val bannerFreePlacements: List<ContentfulLinkedEntry>?,
    @SerializedName("bannerExtraPlacements") val bannerExtraPlacements: List<ContentfulLinkedEntry>?,
    @SerializedName("bannerPassPlacements") val bannerPassPlacements: List<ContentfulLinkedEntry>?,
    @SerializedName("floatingFreePlacements") val floatingFreePlacements: List<ContentfulLinkedEntry>?,
    @SerializedName("floatingExtraPlacements") val floatingExtraPlacements: List<ContentfulLinkedEntry>?,
    @SerializedName("floatingPassPlacements") val floatingPassPlacements: List<ContentfulLinkedEntry>?,
    @SerializedName("inlineFreePlacements") val inlineFreePlacements: List<ContentfulLinkedEntry>?,
    @SerializedName("inlineExtraPlacements") val inlineExtraPlacements: List<ContentfulLinkedEntry>?,
    @SerializedName("inlinePassPlacements") val inlinePassPlacements: List<ContentfulLinkedEntry>?,
    @SerializedName("pageFreePlacements") val pageFreePlacements: List<ContentfulLinkedEntry>?,
    @SerializedName("pageExtraPlacements") val pageExtraPlacements: List<ContentfulLinkedEntry>?,
    @SerializedName("pagePassPlacements") val pagePassPlacements: List<ContentfulLinkedEntry>?,
    @SerializedName("bannerRefreshRate") val bannerRefreshRate: Int,
    @SerializedName("interstitialFreePlacements") val interstitialFreePlacements: List<ContentfulLinkedEntry>?,
    @SerializedName("interstitialExtraPlacements") val interstitialExtraPlacements: List<ContentfulLinkedEntry>?,
    @SerializedName("interstitialPassPlacements") val interstitialPassPlacements: List<ContentfulLinkedEntry>?,
) : Serializable {
    fun adConfig(
        sys: ContentfulSysData,
        includes: List<ContentfulEntryResponse<ContentfulAdPlacementConfig>>?
    ): AdConfig {
        // Index includes by sys id so each link resolves in constant time; entries with a null or
        // empty id are skipped, and a repeated id keeps the last entry seen.
        val includesMap = HashMap<String, ContentfulAdPlacementConfig>()
        if (!includes.isNullOrEmpty()) {
            for (entryResponse in includes) {
                val id = entryResponse.sys.id
                if (!id.isNullOrEmpty()) {
                    includesMap[id] = entryResponse.fields
                }
            }
        }
        // The position of each list here is its slot number: the AdConfig built below reads slots
        // 0 to 14 in this same order, so adding or reordering a field means updating both places.
        val contentfulPlacements = listOf(
            bannerFreePlacements,
            bannerExtraPlacements,
            bannerPassPlacements,
            floatingFreePlacements,
            floatingExtraPlacements,
            floatingPassPlacements,
            inlineFreePlacements,
            inlineExtraPlacements,
            inlinePassPlacements,
            pageFreePlacements,
            pageExtraPlacements,
            pagePassPlacements,
            interstitialFreePlacements,
            interstitialExtraPlacements,
            interstitialPassPlacements
        )
        // Every slot starts as an empty list, so a null or empty source list yields an empty list
        // in AdConfig rather than null.
        val domainPlacements = MutableList(contentfulPlacements.size) { mutableListOf<AdConfigPlacement>() }
        for (placementIndex in contentfulPlacements.indices) {
            val placements = contentfulPlacements[placementIndex]
            if (!placements.isNullOrEmpty()) {
                for (link in placements) {
                    val id = link.sys.id
                    // Links are resolved in their original order, so each slot keeps the order
                    // Contentful gives.
                    if (id != null) {
                        // A link whose id is absent from includes is dropped, as is one whose
                        // toAdConfigPlacement returns null.
                        includesMap[id]?.let {
                            it.toAdConfigPlacement(id)?.let { domain ->
                                domainPlacements[placementIndex].add(domain)
                            }
                        }
                    } else {
                        // A link with a null id ends only the current list; for links [a, null,
                        // b], just a is kept, and the next slot is still processed.
                        break
                    }
                }
            }
        }
        // Slot indices here mirror the order of contentfulPlacements above; updatedAt comes from
        // the entry's sys, not its fields.
        return AdConfig(
            bannerFreePlacements = domainPlacements[0],
            bannerExtraPlacements = domainPlacements[1],
            bannerPassPlacements = domainPlacements[2],
            floatingFreePlacements = domainPlacements[3],
            floatingExtraPlacements = domainPlacements[4],
            floatingPassPlacements = domainPlacements[5],
            inlineFreePlacements = domainPlacements[6],
            inlineExtraPlacements = domainPlacements[7],
            inlinePassPlacements = domainPlacements[8],
            pageFreePlacements = domainPlacements[9],
            pageExtraPlacements = domainPlacements[10],
            pagePassPlacements = domainPlacements[11],
            interstitialFreePlacements = domainPlacements[12],
            interstitialExtraPlacements = domainPlacements[13],
            interstitialPassPlacements = domainPlacements[14],
            updatedAt = sys.updatedAt,
            bannerRefreshRate = bannerRefreshRate
        )
    }
}
