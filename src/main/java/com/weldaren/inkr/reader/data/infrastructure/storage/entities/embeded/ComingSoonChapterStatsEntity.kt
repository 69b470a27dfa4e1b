/*
 * Carries chapter counts for coin-only, subscription and total chapters, read by Gson; each count
 * defaults to null, so callers may pass only the counts they know.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ComingSoonChapterStatsEntity(
    @SerializedName("totalCoinOnlyChapters")
    val totalCoinOnlyChapters: Int? = null,
    @SerializedName("totalSubscriptionChapters")
    val totalSubscriptionChapters: Int? = null,
    @SerializedName("totalChapters")
    val totalChapters: Int? = null,
) : Serializable
