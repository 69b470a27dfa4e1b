/*
 * Holds one tip's thumbnail URL, its average colour string, an action link and an id, each
 * nullable so that absent JSON keys stay null.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InkrTip(
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,
    @SerializedName("thumbnail_avg_color")
    val thumbnailAvgColor: String?,
    @SerializedName("action_link")
    val actionLink: String?,
    @SerializedName("tip_id")
    val tipId: String?
) : Serializable
