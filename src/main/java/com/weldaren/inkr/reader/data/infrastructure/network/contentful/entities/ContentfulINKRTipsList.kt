package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulEntryResponse
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulSysData
import com.weldaren.inkr.reader.domain.entities.contentful.INKRTipsCard
import com.weldaren.inkr.reader.domain.entities.contentful.INKRTipsList
import com.weldaren.inkr.reader.domain.entities.contentful.LocationForTips
import com.weldaren.inkr.reader.domain.entities.contentful.PlatformForTips
import com.weldaren.inkr.reader.domain.entities.contentful.VisibilityForNoAudienceUser

data class ContentfulINKRTipsList(
    @SerializedName("entryName")
    val entryName: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("platform")
    val platform: List<PlatformForTips>?,
    @SerializedName("location")
    val location: List<LocationForTips>?,
    @SerializedName("displayAsStrip")
    val displayAsStrip: Boolean?,
    @SerializedName("visibilityForNoAudienceUser")
    val visibilityForNoAudienceUser: VisibilityForNoAudienceUser?,
    @SerializedName("audiences")
    val audiences: List<String>?,
    @SerializedName("inkrTipsCards")
    val inkrTipsCards: List<ContentfulLinkedEntry>?,
) {
    fun toDomainModel(
        sysData: ContentfulSysData,
        includes: List<ContentfulEntryResponse<ContentfulINKRTipsCardInclude>>?,
    ): INKRTipsList {

        // Included entries with a null or empty id are skipped because no reference could match
        // them. If two includes share an id, the later one overwrites the earlier.
        val includesMap = HashMap<String, ContentfulINKRTipsCardInclude>()
        if (!includes.isNullOrEmpty()) {
            for (include in includes) {
                val entryId = include.sys.id
                if (entryId.isNullOrEmpty()) {
                    continue
                }
                val found = include.fields
                includesMap[entryId] = found
            }
        }

        // The references are copied into a fresh list, so a null or empty inkrTipsCards gives an
        // empty card list instead of failing.
        val allContentfulIds = ArrayList<ContentfulLinkedEntry>()
        val tipsCards = inkrTipsCards
        if (!tipsCards.isNullOrEmpty()) {
            allContentfulIds.addAll(tipsCards)
        }

        val cardList = ArrayList<INKRTipsCard>()

        // The card order follows the reference order. A reference is dropped if its id is null, if
        // it has no matching include, or if its include converts to null. Example: references A,
        // B, C with includes only for A and C give the cards A, C.
        for (id in allContentfulIds) {
            val cardId = id.sys.id
            if (cardId != null) {
                val include = includesMap[cardId]
                if (include != null) {
                    include.toDomainModel(cardId)?.let { domainModel ->
                        cardList.add(domainModel)
                    }
                }
            }
        }

        return INKRTipsList(
            sysId = sysData.id,
            entryName = entryName,
            displayName = displayName,
            platform = platform,
            location = location,
            displayAsStrip = displayAsStrip,
            visibilityForNoAudienceUser = visibilityForNoAudienceUser,
            audiences = audiences,
            inkrTipsCards = cardList,
            updatedAt = sysData.updatedAt
        )
    }
}
