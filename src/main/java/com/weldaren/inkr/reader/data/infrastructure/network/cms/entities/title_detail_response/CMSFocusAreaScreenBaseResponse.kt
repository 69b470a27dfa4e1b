/*
 * Holds the focus areas the CMS returns for one pid at a given device width, height and image
 * scale. Unlike its sibling responses, it is not Serializable.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.page.FocusArea

data class CMSFocusAreaScreenBaseResponse(
    @SerializedName("pid")
    val pid: String,
    @SerializedName("deviceWidth")
    val deviceWidth: Int,
    @SerializedName("deviceHeight")
    val deviceHeight: Int,
    @SerializedName("focusAreas")
    val focusAreas: List<FocusArea>,
    @SerializedName("imageScale")
    val imageScale: Float
)
