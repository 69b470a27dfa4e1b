/*
 * Names the badge kinds that can appear as metadata, each bound by @SerializedName to a snake_case
 * JSON string that Gson reads and writes.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName

enum class MetadataBadges {
    @SerializedName("release")
    RELEASE,

    @SerializedName("published_time")
    PUBLISHED_TIME,

    @SerializedName("no_of_new_chapters")
    NO_OF_NEW_CHAPTERS,

    @SerializedName("no_of_chapters")
    NO_OF_CHAPTERS,

    /**
     * The JSON string says expected while the constant says EXPECT.
     */
    @SerializedName("expected_release_date")
    EXPECT_RELEASE_DATE,

    @SerializedName("audiences")
    AUDIENCES,

    @SerializedName("no_of_reads")
    NO_OF_READS,

    @SerializedName("no_of_liked")
    NO_OF_LIKED,

    @SerializedName("no_of_subscribed")
    NO_OF_SUBSCRIBED,

    @SerializedName("no_of_reading_now")
    NO_OF_READING_NOW,

    @SerializedName("last_update")
    LAST_UPDATE,
}
