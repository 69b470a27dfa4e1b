/*
 * Holds a tips list entry that Gson reads from JSON, with its nested cards, and converts it into
 * an InkrTipsConfig. The converter picks a display type and maps each card through
 * INKRTipsCard.maptoPresentationModel.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.remote.config.InkrTipDisplay
import java.util.Date

data class INKRTipsList(
    @SerializedName("sysId")
    val sysId:String?,
    @SerializedName("entryName")
    val entryName:String?,
    @SerializedName("displayName")
    val displayName:String?,
    @SerializedName("platform")
    val platform: List<PlatformForTips>?,
    @SerializedName("location")
    val location: List<LocationForTips>?,
    @SerializedName("displayAsStrip")
    val displayAsStrip:Boolean?,
    @SerializedName("visibilityForNoAudienceUser")
    val visibilityForNoAudienceUser: VisibilityForNoAudienceUser?,
    @SerializedName("audiences")
    val audiences: List<String>?,
    @SerializedName("inkrTipsCards")
    val inkrTipsCards: List<INKRTipsCard>?,
    @SerializedName("updatedAt")
    val updatedAt: Date?
) {
    fun toPresentationModel() :com.weldaren.inkr.reader.domain.entities.remote.config.InkrTipsConfig{
       // Only an explicit true selects STRIP; false or a missing flag (null) falls back to SINGLE.
       val type = if(displayAsStrip == true)  InkrTipDisplay.STRIP.type else InkrTipDisplay.SINGLE.type
        // A null inkrTipsCards yields a null list, not an empty one. Platform, location, audience
        // and visibility fields are not carried over.
        return  com.weldaren.inkr.reader.domain.entities.remote.config.InkrTipsConfig(
           displayName,
            type,
            inkrTipsCards?.map { it.maptoPresentationModel() }
        )
    }

}
