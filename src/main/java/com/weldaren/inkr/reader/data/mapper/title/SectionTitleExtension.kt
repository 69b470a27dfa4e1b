/*
 * Turns a SectionTitle into two parallel lists, column names and SQL-ready values, that cover only
 * the properties which are set. Each step checks one property and, when it is present, appends its
 * column name and its value together, so index i of the first list always pairs with index i of
 * the second. Strings and enum values are quoted by DatabaseUtils.sqlEscapeString. Nested objects
 * and lists are serialized to JSON before quoting, dates are stored as their long time value, and
 * several booleans become 1 or 0.
 */
package com.weldaren.inkr.reader.data.mapper.title

import android.database.DatabaseUtils
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.ComingSoonChapterStatsEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.RichGraphicLogotypeBannerEntity
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

/**
 * Collects the column names and SQL-escaped values of the fields that are set.
 * Both lists are empty when the title has no id.
 */
fun SectionTitle.changedFields(
    gson: Gson,
    scheduleMonetizationGson: Gson
): Pair<List<String>, List<Any?>> {
    // A missing or empty id returns two empty lists at once, so no other field is ever emitted
    // without an id.
    if (id.isNullOrEmpty()) return emptyList<String>() to emptyList()
    val fields = arrayListOf<String>()
    val values = arrayListOf<Any?>()

    if (!id.isNullOrEmpty()) {
        fields.add("id")
        // Because of the guard above, id is always the first entry in both lists whenever anything
        // is returned.
        values.add(DatabaseUtils.sqlEscapeString(id))
    }

    if (!name.isNullOrEmpty()) {
        fields.add("name")
        // Quoting wraps the text in single quotes and doubles any quote inside it; for example, a
        // name O'Neil becomes 'O''Neil'.
        values.add(DatabaseUtils.sqlEscapeString(name))
    }

    if (numOfChapters != null) {
        fields.add("numOfChapters")
        // Numeric values are added unquoted, as they stand.
        values.add(numOfChapters)
    }

    if (status != null) {
        fields.add("status")
        // Enum-like properties are stored by their value string, quoted the same way as plain
        // text.
        values.add(DatabaseUtils.sqlEscapeString(status!!.value))
    }

    if (lastUpdated != null) {
        fields.add("lastUpdated")
        // Dates are stored as the long from their time property, not as text.
        values.add(lastUpdated!!.time)
    }

    if (latestChapterPublishedDate != null) {
        fields.add("latestChapterPublished")
        values.add(latestChapterPublishedDate!!.time)
    }

    if (firstChapterFirstPublishedDate != null) {
        fields.add("firstChapterFirstPublished")
        values.add(firstChapterFirstPublishedDate!!.time)
    }

    // The banner is written only when charactersImageURL is non-empty, so a banner that has just a
    // logotype URL or a colour is skipped entirely; its three properties are copied into a storage
    // entity and then serialized to a quoted JSON string.
    if (!richGraphicLogotypeBanner?.charactersImageURL.isNullOrEmpty()) {
        fields.add("richGraphicLogotypeBanner")
        values.add(
            DatabaseUtils.sqlEscapeString(
                gson.toJson(
                    RichGraphicLogotypeBannerEntity(
                        richGraphicLogotypeBanner?.charactersImageURL,
                        richGraphicLogotypeBanner?.logotypeImageURL,
                        richGraphicLogotypeBanner?.bgColor
                    )
                )
            )
        )
    }

    if (read != null) {
        fields.add("read")
        values.add(read)
    }

    if (liked != null) {
        fields.add("liked")
        values.add(liked)
    }

    if (subscribed != null) {
        fields.add("subscribed")
        values.add(subscribed)
    }

    if (realTimeRead != null) {
        fields.add("realTimeRead")
        values.add(realTimeRead)
    }

    // An empty list is skipped just like null, so this function never emits an empty audience
    // list.
    if (!audienceList.isNullOrEmpty()) {
        fields.add("audienceList")
        values.add(DatabaseUtils.sqlEscapeString(gson.toJson(audienceList)))
    }

    if (dailyRank != null) {
        fields.add("dailyRank")
        values.add(dailyRank)
    }

    if (allTimeRank != null) {
        fields.add("allTimeRank")
        values.add(allTimeRank)
    }

    if (enableSmartZoom != null) {
        fields.add("enableSmartZoom")
        // These flags become 1 or 0, whereas read, liked, subscribed and realTimeRead are added as
        // they stand.
        values.add(if (enableSmartZoom == true) 1 else 0)
    }

    if (ageRating != null) {
        fields.add("ageRating")
        values.add(DatabaseUtils.sqlEscapeString(ageRating!!.value))
    }

    if (releaseFrequency != null) {
        fields.add("releaseFrequency")
        values.add(releaseFrequency)
    }

    if (styleOrigin != null) {
        fields.add("styleOrigin")
        values.add(DatabaseUtils.sqlEscapeString(styleOrigin!!.value))
    }

    if (nearestSchedulePublishChapterDate != null) {
        fields.add("nearestSchedulePublishChapterDate")
        values.add(nearestSchedulePublishChapterDate!!.time)
    }

    if (comingSoonChapterStats != null) {
        fields.add("comingSoonChapterStats")
        // The three totals are copied into a storage entity, serialized with gson and quoted.
        values.add(
            DatabaseUtils.sqlEscapeString(
                gson.toJson(
                    ComingSoonChapterStatsEntity(
                        totalCoinOnlyChapters = comingSoonChapterStats!!.totalCoinOnlyChapters,
                        totalSubscriptionChapters = comingSoonChapterStats!!.totalSubscriptionChapters,
                        totalChapters = comingSoonChapterStats!!.totalChapters
                    )
                )
            )
        )
    }

    if (coinPerChapter != null) {
        fields.add("coinPerChapter")
        values.add(coinPerChapter)
    }

    if (coinOnlyListedCoinPrice != null) {
        fields.add("coinOnlyListedCoinPrice")
        values.add(coinOnlyListedCoinPrice)
    }

    if (listedCoinPrice != null) {
        fields.add("listedCoinPrice")
        values.add(listedCoinPrice)
    }

    if (totalCoinOnlyChapters != null) {
        fields.add("totalCoinOnlyChapters")
        values.add(totalCoinOnlyChapters)
    }

    if (totalSubscriptionChapters != null) {
        fields.add("totalSubscriptionChapters")
        values.add(totalSubscriptionChapters)
    }

    if (isRemovedFromSale != null) {
        fields.add("isRemovedFromSale")
        values.add(if (isRemovedFromSale == true) 1 else 0)
    }

    if (dailyReadCount != null) {
        fields.add("dailyReadCount")
        values.add(dailyReadCount)
    }

    if (isExplicit != null) {
        fields.add("isExplicit")
        values.add(if (isExplicit == true) 1 else 0)
    }

    if (pageReadCount != null) {
        fields.add("pageReadCount")
        values.add(pageReadCount)
    }

    if (this.subscriberBundleEnabled != null) {
        fields.add("subscriberBundleEnabled")
        values.add(if (this.subscriberBundleEnabled == true) 1 else 0)
    }

    if (this.subscriberAccessTimeInSecs != null) {
        fields.add("subscriberAccessTimeInSecs")
        values.add(this.subscriberAccessTimeInSecs)
    }

    // This config is serialized with scheduleMonetizationGson instead of gson and is passed as it
    // is, without first being copied into a storage entity.
    if (this.titleScheduledMonetizationConfig != null) {
        fields.add("titleScheduledMonetizationConfig")
        values.add(
            DatabaseUtils.sqlEscapeString(
                scheduleMonetizationGson.toJson(
                    this.titleScheduledMonetizationConfig
                )
            )
        )
    }

    if (monetizationType != null) {
        fields.add("monetizationType")
        values.add(DatabaseUtils.sqlEscapeString(monetizationType!!.value))
    }

    // Image objects contribute only their id, under a column with an Id suffix, and only when that
    // id is non-empty.
    if (!defaultBookCover?.id.isNullOrEmpty()) {
        fields.add("defaultBookCoverId")
        values.add(DatabaseUtils.sqlEscapeString(defaultBookCover!!.id))
    }
    if (!thumbnailImage?.id.isNullOrEmpty()) {
        fields.add("thumbnailImageId")
        values.add(DatabaseUtils.sqlEscapeString(thumbnailImage!!.id))
    }
    if (!squareThumbnailImage?.id.isNullOrEmpty()) {
        fields.add("squareThumbnailImageId")
        values.add(DatabaseUtils.sqlEscapeString(squareThumbnailImage!!.id))
    }
    // Only the cover ids are kept, as a quoted JSON array; for example, covers with ids a and b
    // give '["a","b"]'.
    if (!artworkBookCovers.isNullOrEmpty()) {
        fields.add("artworkBookCoversId")
        values.add(DatabaseUtils.sqlEscapeString(gson.toJson(artworkBookCovers?.map { it.id })))
    }

    // Columns and values are matched by position, so both lists share the same length and order.
    return fields to values
}
