/*
 * Names the keys that a content query can sort by.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.google.gson.annotations.SerializedName

/**
 * Each constant carries its key twice. Gson writes the SerializedName string, while value hands
 * the same string to code that reads it directly, so the two must stay identical; the constant
 * names themselves differ in case.
 */
enum class ContentQueryOrder(val value: String) {

    @SerializedName(value = "name")
    Name("name"),
    @SerializedName(value = "dailyRank")
    DailyRank("dailyRank"),
    @SerializedName(value = "weeklyRank")
    WeeklyRank("weeklyRank"),
    @SerializedName(value = "firstChapterPublishedDate")
    FirstChapterPublishedDate("firstChapterPublishedDate"),
    @SerializedName(value = "latestChapterPublishedDate")
    LatestChapterPublishedDate("latestChapterPublishedDate"),
    @SerializedName(value = "realtimeRank")
    RealtimeRank("realtimeRank"),
    @SerializedName(value = "subscribedCount")
    SubscribedCount("subscribedCount"),
    @SerializedName(value = "likedCount")
    LikedCount("likedCount"),
    @SerializedName(value = "allTimeRank")
    AllTimeRank("allTimeRank"),
    @SerializedName(value = "nearestSchedulePublishChapterDate")
    NearestSchedulePublishChapterDate("nearestSchedulePublishChapterDate");
}
