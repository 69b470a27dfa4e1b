/*
 * Holds nullable chapter counts mapped by Gson: coin-only, subscription and overall totals, each
 * left null when its key is absent.
 */
package com.weldaren.inkr.reader.data.icd.model.title

import com.google.gson.annotations.SerializedName

data class IKComingSoonChapterStats(
    @SerializedName("totalCoinOnlyChapters")
    val totalCoinOnlyChapters: Int?,
    @SerializedName("totalSubscriptionChapters")
    val totalSubscriptionChapters: Int?,
    @SerializedName("totalChapters")
    val totalChapters: Int?,
)
