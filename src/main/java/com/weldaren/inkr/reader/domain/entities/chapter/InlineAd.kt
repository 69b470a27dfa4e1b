/*
 * Gson-parsed inline ad layout that pairs a float page width with its InlineAdPosition entries,
 * each giving startBottom and showBottom offsets.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InlineAd(
    @SerializedName("pageWidth") val pageWidth: Float,
    @SerializedName("positions") val positions: List<InlineAdPosition>
) : Serializable

/**
 * Inline Ad Data
 *
 * {
 *   "startBottom": 19998,
 *   "showBottom": 20154
 * }
 */
