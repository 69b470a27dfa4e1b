/*
 * Counts of upcoming chapters, split into coin-only and subscription chapters plus a total, all
 * nullable. Gson fills it from JSON, or fromIkObject copies it from the IK data model.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.title.IKComingSoonChapterStats
import java.io.Serializable

data class ComingSoonChapterStats(
    @SerializedName("totalCoinOnlyChapters")
    val totalCoinOnlyChapters: Int? = null,
    @SerializedName("totalSubscriptionChapters")
    val totalSubscriptionChapters: Int? = null,
    @SerializedName("totalChapters")
    val totalChapters: Int? = null
) : Serializable {
    companion object {
        /**
         * Copies the three counts field by field. Nulls pass through unchanged, and the total is
         * not derived from the other two.
         */
        fun fromIkObject(ikObject: IKComingSoonChapterStats) : ComingSoonChapterStats {
            return ComingSoonChapterStats(
                totalCoinOnlyChapters = ikObject.totalCoinOnlyChapters,
                totalSubscriptionChapters = ikObject.totalSubscriptionChapters,
                totalChapters = ikObject.totalChapters
            )
        }
    }
}
