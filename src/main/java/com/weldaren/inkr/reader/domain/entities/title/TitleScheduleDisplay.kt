/*
 * Holds a schedule's display text and type, built by Gson or copied field for field from an
 * IKScheduleDisplay.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.title.IKScheduleDisplay
import java.io.Serializable

data class TitleScheduleDisplay(
    @SerializedName("text") val text: String?,
    @SerializedName("type") val type: String?
) : Serializable {
    constructor(ikTitleScheduleDisplay: IKScheduleDisplay) : this(
        text = ikTitleScheduleDisplay.text,
        type = ikTitleScheduleDisplay.type
    )
}
