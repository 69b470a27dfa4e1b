/*
 * Names the two rules for placing mixed chapters, each paired with the string used for it in data.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName

enum class TitleMixedChaptersRule(val value: String) {
    /**
     * Gson reads and writes these SerializedName strings, while fromString matches the same
     * strings for values given directly.
     */
    @SerializedName("after-the-last-free-chapter")
    AfterTheLastFreeChapter(value = "after-the-last-free-chapter"),

    @SerializedName("latest-published-chapter")
    LatestPublishedChapter(value = "latest-published-chapter");

    companion object {
        /**
         * Returns null for null or any string other than the two exact names, so callers must
         * handle a missing rule.
         */
        fun fromString(string: String?): TitleMixedChaptersRule? {
            return when (string) {
                "after-the-last-free-chapter" -> AfterTheLastFreeChapter
                "latest-published-chapter" -> LatestPublishedChapter
                else -> null
            }
        }
    }
}
