/*
 * Holds one tip card that Gson reads from JSON and turns it into the InkrTip model used on the
 * presentation side.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName

data class INKRTipsCard(
    @SerializedName("sysId")
    val sysId:String?,
    @SerializedName("entryName")
    val entryName:String?,
    @SerializedName("tipId")
    val tipId:String?,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl:String?,
    @SerializedName("thumbnailAvgColor")
    val thumbnailAvgColor: String?,
    @SerializedName("appLink")
    val appLink:String?,
    @SerializedName("webLink")
    val webLink:String?
) {
    fun maptoPresentationModel() : com.weldaren.inkr.reader.domain.entities.remote.config.InkrTip {
        // Arguments are positional: thumbnailUrl, thumbnailAvgColor, appLink and sysId, in that
        // order. entryName, tipId and webLink are dropped, and null values pass through unchanged.
        return  com.weldaren.inkr.reader.domain.entities.remote.config.InkrTip(
            thumbnailUrl,
            thumbnailAvgColor,
            appLink,
            sysId
        )
    }
}
