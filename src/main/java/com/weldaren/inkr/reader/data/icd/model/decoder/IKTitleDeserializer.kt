/*
 * Converts one title JSON object into an IKTitle for Gson. deserialize first checks the required
 * parts: the element must be an object with oid and isAvailable, or it throws. It then builds the
 * nested lists and small value objects from the same object. The three nested schedule and
 * monetization blocks go to private companion helpers, and the scalar fields are read inline in
 * the final constructor call. Nothing is stored between calls, so each result depends only on the
 * element and context passed in.
 */
package com.weldaren.inkr.reader.data.icd.model.decoder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.icd.model.title.IKChapterBasedMonetizationConfig
import com.weldaren.inkr.reader.data.icd.model.title.IKChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.data.icd.model.title.IKChapterUpdates
import com.weldaren.inkr.reader.data.icd.model.title.IKComingSoonChapterStats
import com.weldaren.inkr.reader.data.icd.model.title.IKRelatedTitle
import com.weldaren.inkr.reader.data.icd.model.title.IKScheduleDisplay
import com.weldaren.inkr.reader.data.icd.model.title.IKScheduleTime
import com.weldaren.inkr.reader.data.icd.model.title.IKScheduleTimeConfig
import com.weldaren.inkr.reader.data.icd.model.title.IKTargetConfig
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleCreator
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleScheduleAutoConfig
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import java.lang.reflect.Type

/**
 * Gson adapter for IKTitle, with no fields; the only shared code lives in the stateless companion
 * helpers.
 */
class IKTitleDeserializer : JsonDeserializer<IKTitle> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): IKTitle {
        // A null element throws here with a plain Exception; a non-object element fails earlier,
        // inside Gson's asJsonObject.
        val jsonObject = json?.asJsonObject ?: throw Exception("Basic info JSON string is null")
        // oid and isAvailable are the only required keys, and a missing one aborts the whole title
        // with a plain Exception; every other key below may be absent and then becomes null.
        val oid = jsonObject["oid"]?.asString ?: throw Exception("IKTitle does not have oid")
        val isAvailable = jsonObject["isAvailable"]?.asBoolean ?: throw Exception("IKTitle not have isAvailable")
        // String lists go through the Gson context, so they use whatever adapters that Gson
        // instance has; if context is null, the list is null no matter what the JSON holds.
        val summary = context?.deserialize<List<String>?>(
            jsonObject["summary"],
            object : TypeToken<List<String>?>() {}.type
        )
        // Each extras value is turned into a string with asString, so extras {"a":"x","b":"y"}
        // becomes the map a→x, b→y; a missing extras key gives null rather than an empty map.
        val extras = jsonObject["extras"]?.asJsonObject?.let {
            val mapValues = mutableMapOf<String, String>()
            it.entrySet().forEach { entry ->
                mapValues[entry.key] = entry.value.asString
            }
            mapValues
        }
        val alias = context?.deserialize<List<String>?>(
            jsonObject["alias"],
            object : TypeToken<List<String>?>() {}.type
        )
        // The display object is built whenever the key holds an object, even if both type and text
        // are absent, in which case both fields are null.
        val scheduleDisplay = jsonObject["scheduleDisplay"]?.asJsonObject?.let {
            IKScheduleDisplay(
                it["type"]?.asString,
                it["text"]?.asString
            )
        }
        // The cover and chapter lists use the same context pattern as summary and alias, with a
        // non-null List<String> token; the safe call still yields null when context is null.
        val artworkBookCovers = context?.deserialize<List<String>>(
            jsonObject["artworkBookCovers"],
            object : TypeToken<List<String>>() {}.type
        )
        val chapterList = context?.deserialize<List<String>>(
            jsonObject["chapterList"],
            object : TypeToken<List<String>>() {}.type
        )
        val scheduleChapterList = context?.deserialize<List<String>>(
            jsonObject["scheduleChapterList"],
            object : TypeToken<List<String>>() {}.type
        )
        // Each array element must be an object, because map keeps every entry and calls
        // asJsonObject on it; the date stays a raw string here instead of going through
        // ISO8601DateParser.
        val chapterDailyUpdates = jsonObject["chapterDailyUpdates"]?.asJsonArray?.map {
            // This local shadows the outer jsonObject, so inside this lambda every key lookup
            // reads the array element, not the title.
            val jsonObject = it.asJsonObject
            IKChapterUpdates(
                context?.deserialize<List<String>>(
                    jsonObject["chapterOIDs"],
                    object : TypeToken<List<String>>() {}.type
                ), jsonObject["date"]?.asString
            )
        }
        // These counts come from the nested comingSoonChapterStats object; the top-level
        // totalCoinOnlyChapters and totalSubscriptionChapters passed to IKTitle below are read
        // separately from the title itself.
        val comingSoonChapterStats = jsonObject["comingSoonChapterStats"]?.asJsonObject?.let {
            IKComingSoonChapterStats(
                totalCoinOnlyChapters = it["totalCoinOnlyChapters"]?.asInt,
                totalSubscriptionChapters = it["totalSubscriptionChapters"]?.asInt,
                totalChapters = it["totalChapters"]?.asInt
            )
        }
        // Entries without a creator key are dropped by mapNotNull, so
        // [{"creator":"c1","role":"r"},{"role":"x"}] gives one IKTitleCreator with oid c1; role
        // may still be null.
        val titleCreators = jsonObject["titleCreators"]?.asJsonArray?.mapNotNull {
            val jsonObject = it.asJsonObject
            val creator = jsonObject["creator"]?.asString
            if (creator == null) {
                null
            } else {
                IKTitleCreator(
                    oid = creator,
                    role = jsonObject["role"]?.asString,
                )
            }
        }
        val keyGenreList = context?.deserialize<List<String>>(
            jsonObject["keyGenreList"],
            object : TypeToken<List<String>>() {}.type
        )
        val similarTitles = context?.deserialize<List<String>>(
            jsonObject["similarTitles"],
            object : TypeToken<List<String>>() {}.type
        )
        // Works like titleCreators: the labeled return skips an entry with no title key, and the
        // kept entry's oid is the title value.
        val relatedTitles = jsonObject["relatedTitles"]?.asJsonArray?.mapNotNull {
            val jsonObject = it.asJsonObject
            // Shadowing again: title and relationship are read from the array element, not the
            // outer object.
            val title = jsonObject["title"]?.asString ?: return@mapNotNull null
            IKRelatedTitle(
                oid = title,
                relationship = jsonObject["relationship"]?.asString
            )
        }
        val audienceList = context?.deserialize<List<String>>(
            jsonObject["audienceList"],
            object : TypeToken<List<String>>() {}.type
        )
        // Counters for reads, likes, ranks and subscriber time are read as Long, while prices,
        // chapter counts and comment totals are read as Int, so these must match the IKTitle
        // property types. Every date string goes through ISO8601DateParser.parse.
        return IKTitle(
            oid = oid,
            isAvailable = isAvailable,
            name = jsonObject["name"]?.asString,
            isExplicit = jsonObject["isExplicit"]?.asBoolean,
            totalPublishedChapters = jsonObject["totalPublishedChapters"]?.asInt,
            releaseStatus = jsonObject["releaseStatus"]?.asString,
            summary = summary,
            extras = extras?.toMap(),
            alias = alias,
            updatedAt = ISO8601DateParser.parse(jsonObject["updatedAt"]?.asString),
            originMedia = jsonObject["originMedia"]?.asString,
            color = jsonObject["color"]?.asString,
            styleOrigin = jsonObject["styleOrigin"]?.asString,
            ageRating = jsonObject["ageRating"]?.asString,
            originalLanguage = jsonObject["originalLanguage"]?.asString,
            isINKRLocalized = jsonObject["isINKRLocalized"]?.asBoolean,
            isSimulpub = jsonObject["isSimulpub"]?.asBoolean,
            scheduleType = jsonObject["scheduleType"]?.asString,
            chapterReadCount = jsonObject["chapterReadCount"]?.asLong,
            pageReadCount = jsonObject["pageReadCount"]?.asLong,
            likeCount = jsonObject["likeCount"]?.asLong,
            subscribedCount = jsonObject["subscribedCount"]?.asLong,
            realTimeReadCount = jsonObject["realTimeReadCount"]?.asLong,
            dailyRank = jsonObject["dailyRank"]?.asLong,
            allTimeRank = jsonObject["allTimeRank"]?.asLong,
            dailyReadCount = jsonObject["dailyReadCount"]?.asLong,
            commentThread = jsonObject["commentThread"]?.asString,
            commentTotalCount = jsonObject["commentTotalCount"]?.asInt,
            coinPerChapter = jsonObject["coinPerChapter"]?.asInt,
            totalCoinOnlyChapters = jsonObject["totalCoinOnlyChapters"]?.asInt,
            totalSubscriptionChapters = jsonObject["totalSubscriptionChapters"]?.asInt,
            coinOnlyListedCoinPrice = jsonObject["coinOnlyListedCoinPrice"]?.asInt,
            listedCoinPrice = jsonObject["listedCoinPrice"]?.asInt,
            isRemovedFromSale = jsonObject["isRemovedFromSale"]?.asBoolean,
            monetizationType = jsonObject["monetizationType"]?.asString,
            subscriberAccessTimeInSecs = jsonObject["subscriberAccessTimeInSecs"]?.asLong,
            subscriberBundleEnabled = jsonObject["subscriberBundleEnabled"]?.asBoolean,
            pagesReadBeforeFullscreenAds = jsonObject["pagesReadBeforeFullscreenAds"]?.asInt,
            titleScheduledMonetizationConfig = parseToIKTitleScheduledMonetizationConfig(
                jsonObject
            ),
            scheduleAutoConfiguration = parseToIKTitleScheduleAutoConfig(
                jsonObject
            ),
            scheduleDisplay = scheduleDisplay,
            chapterScheduledMonetizationConfig = parseToIKChapterScheduledMonetizationConfig(
                jsonObject
            ),
            logotypeCharacterImage = jsonObject["logotypeCharacterImage"]?.asString,
            logotypeLogotypeImage = jsonObject["logotypeLogotypeImage"]?.asString,
            logotypeBgColor = jsonObject["logotypeBgColor"]?.asString,
            logotypeTextColor = jsonObject["logotypeTextColor"]?.asString,
            defaultBookCover = jsonObject["defaultBookCover"]?.asString,
            thumbnailImage = jsonObject["thumbnailImage"]?.asString,
            squareThumbnailImage = jsonObject["squareThumbnailImage"]?.asString,
            artworkBookCovers = artworkBookCovers,
            readingDirection = jsonObject["readingDirection"]?.asString,
            readingStyle = jsonObject["readingStyle"]?.asString,
            enableSafeArea = jsonObject["enableSafeArea"]?.asBoolean,
            enableSmartZoom = jsonObject["enableSmartZoom"]?.asBoolean,
            chapterList = chapterList,
            scheduleChapterList = scheduleChapterList,
            comingSoonChapterStats = comingSoonChapterStats,
            noOfPublishedChaptersLast7Days = jsonObject["noOfPublishedChaptersLast7Days"]?.asInt,
            nearestSchedulePublishChapterDate = ISO8601DateParser.parse(jsonObject["nearestSchedulePublishChapterDate"]?.asString),
            latestChapterFirstPublishedDate = ISO8601DateParser.parse(jsonObject["latestChapterFirstPublishedDate"]?.asString),
            firstChapterFirstPublishedDate = ISO8601DateParser.parse(jsonObject["firstChapterFirstPublishedDate"]?.asString),
            chapterDailyUpdates = chapterDailyUpdates,
            noOfPublishedChaptersLast14Days = jsonObject["noOfPublishedChaptersLast14Days"]?.asInt,
            titleCreators = titleCreators?.toList(),
            keyGenreList = keyGenreList,
            similarTitles = similarTitles,
            relatedTitles = relatedTitles,
            audienceList = audienceList,
        )
    }

    /**
     * The helpers sit in the companion and use only their arguments, so nothing is shared between
     * deserialize calls.
     */
    companion object {

        /**
         * Returns null only when titleScheduledMonetizationConfig is absent; if it is present,
         * both original and target configs are always built.
         */
        private fun parseToIKTitleScheduledMonetizationConfig(
            jsonObject: JsonObject,
        ): IKTitleScheduledMonetizationConfig? {
            val scheduledMonetizationObject =
                jsonObject["titleScheduledMonetizationConfig"]?.asJsonObject ?: return null
            // If originalConfig is absent, this stays null and every field of the resulting config
            // is null through the safe calls, so the object exists but carries no values.
            val originalConfigObject = scheduledMonetizationObject["originalConfig"]?.asJsonObject
            // The JSON key is mixedChaptersRule while the property is mixChapterRule; the lookup
            // string is what has to match the server data.
            val originalConfig = IKChapterBasedMonetizationConfig(
                coinsPerChapter = originalConfigObject?.get("coinsPerChapter")?.asInt,
                noAdsChapters = originalConfigObject?.get("noAdsChapters")?.asInt,
                noMixedChapters = originalConfigObject?.get("noMixedChapters")?.asInt,
                noCoinChapters = originalConfigObject?.get("noCoinChapters")?.asInt,
                mixChapterRule = originalConfigObject?.get("mixedChaptersRule")?.asString,
                requireSubscriberToPurchaseAll = originalConfigObject?.get(
                    "requireSubscriberToPurchaseAll"
                )?.asBoolean
            )
            // Same field mapping as originalConfig, applied to the targetConfig sub-object with
            // the same null handling.
            val targetConfigObject = scheduledMonetizationObject["targetConfig"]?.asJsonObject
            val targetConfig = IKChapterBasedMonetizationConfig(
                coinsPerChapter = targetConfigObject?.get("coinsPerChapter")?.asInt,
                noAdsChapters = targetConfigObject?.get("noAdsChapters")?.asInt,
                noMixedChapters = targetConfigObject?.get("noMixedChapters")?.asInt,
                noCoinChapters = targetConfigObject?.get("noCoinChapters")?.asInt,
                mixChapterRule = targetConfigObject?.get("mixedChaptersRule")?.asString,
                requireSubscriberToPurchaseAll = targetConfigObject?.get(
                    "requireSubscriberToPurchaseAll"
                )?.asBoolean
            )
            // Start and end dates go through ISO8601DateParser; the chapter count at start is read
            // as a plain Int.
            return IKTitleScheduledMonetizationConfig(
                startDate = ISO8601DateParser.parse(scheduledMonetizationObject["startDate"]?.asString),
                endDate = ISO8601DateParser.parse(scheduledMonetizationObject["endDate"]?.asString),
                totalChapterAtStartDate = scheduledMonetizationObject["totalChapterAtStartDate"]?.asInt,
                originalConfig = originalConfig,
                targetConfig = targetConfig,
            )
        }

        /**
         * Builds one IKScheduleTime from obj and places it in the one slot of IKScheduleTimeConfig
         * named by type, leaving the other two null.
         */
        private fun parseScheduleTimeConfig(
            type: String,
            obj: JsonObject,
        ): IKScheduleTimeConfig? {
            // JSON nulls in atTimes are kept as null entries, so ["09:00",null] becomes a
            // two-element list with a null second item; this differs from chapterOIDs below, where
            // nulls are dropped.
            val atTimes = obj["atTimes"]?.asJsonArray?.map { element ->
                if (element.isJsonNull) null else element.asString
            }
            val schedule = IKScheduleTime(
                atDate = obj["atDate"]?.asInt,
                atTime = obj["atTime"]?.asString,
                atTimes = atTimes
            )
            // Only the literals day, week and month match; any other type gives null, even though
            // a schedule was already built.
            return when (type) {
                "day" -> IKScheduleTimeConfig(day = schedule, week = null, month = null)
                "week" -> IKScheduleTimeConfig(day = null, week = schedule, month = null)
                "month" -> IKScheduleTimeConfig(day = null, week = null, month = schedule)
                else -> null
            }
        }

        /**
         * Returns null only when scheduleAutoConfiguration is absent; if it is present, the result
         * is always built, with config possibly null.
         */
        private fun parseToIKTitleScheduleAutoConfig(
            jsonObject: JsonObject,
        ): IKTitleScheduleAutoConfig? {
            val scheduleAutoConfigObject = jsonObject["scheduleAutoConfiguration"]?.asJsonObject
                ?: return null
            // config stays null when the config object is absent or holds none of day, week or
            // month.
            var config: IKScheduleTimeConfig? = null
            val configObject = scheduleAutoConfigObject["config"]?.asJsonObject
            if (configObject != null) {
                val dailyConfigObject: JsonObject? = configObject["day"]?.asJsonObject
                // The three checks run in order day, week, month, and each match overwrites
                // config. If both day and week are present, only week survives, and month beats
                // both, so at most one period is ever kept.
                if (dailyConfigObject != null) {
                    config = parseScheduleTimeConfig("day", dailyConfigObject)
                }
                val weeklyConfigObject: JsonObject? = configObject["week"]?.asJsonObject
                if (weeklyConfigObject != null) {
                    config = parseScheduleTimeConfig("week", weeklyConfigObject)
                }
                val monthlyConfigObject: JsonObject? = configObject["month"]?.asJsonObject
                if (monthlyConfigObject != null) {
                    config = parseScheduleTimeConfig("month", monthlyConfigObject)
                }
            }
            // The repeat and chapter counts come from the outer auto-configuration object, not
            // from config; timezone is read as an Int and start goes through ISO8601DateParser.
            return IKTitleScheduleAutoConfig(
                config = config,
                noChapters = scheduleAutoConfigObject["noChapters"]?.asInt,
                repeatValue = scheduleAutoConfigObject["repeatValue"]?.asInt,
                repeatType = scheduleAutoConfigObject["repeatType"]?.asString,
                start = ISO8601DateParser.parse(scheduleAutoConfigObject["start"]?.asString),
                timezone = scheduleAutoConfigObject["timezone"]?.asInt
            )
        }

        /**
         * Returns null only when chapterScheduledMonetizationConfig is absent; targetConfigs is
         * null when its array key is missing.
         */
        private fun parseToIKChapterScheduledMonetizationConfig(
            jsonObject: JsonObject,
        ): IKChapterScheduledMonetizationConfig? {
            val chapterScheduledMonetizationObject =
                jsonObject["chapterScheduledMonetizationConfig"]?.asJsonObject
                    ?: return null
            // Every element of targetConfigs must be an object, since map keeps all entries and
            // calls asJsonObject on each.
            val targetConfigs = chapterScheduledMonetizationObject["targetConfigs"]?.asJsonArray?.map {
                // This shadows the helper's jsonObject parameter, so lookups here read the current
                // target entry.
                val jsonObject = it.asJsonObject
                IKTargetConfig(
                    targetCoinPerChapter = jsonObject["targetCoinPerChapter"]?.asInt,
                    targetIECoinPerChapter = jsonObject["targetIECoinPerChapter"]?.asInt,
                    chapterOIDs = jsonObject["chapterOIDs"]?.asJsonArray?.mapNotNull {
                        // JSON nulls are dropped from chapterOIDs by mapNotNull, so ["a",null,"b"]
                        // becomes ["a","b"].
                        if (it.isJsonNull) null else it.asString
                    },
                )
            }
            // The date bounds and original price come from the outer object, while each
            // per-chapter target price sits in its own IKTargetConfig.
            return IKChapterScheduledMonetizationConfig(
                startDate = ISO8601DateParser.parse(chapterScheduledMonetizationObject["startDate"]?.asString),
                endDate = ISO8601DateParser.parse(chapterScheduledMonetizationObject["endDate"]?.asString),
                originalCoinPerChapter = chapterScheduledMonetizationObject["originalCoinPerChapter"]?.asInt,
                targetConfigs = targetConfigs,
            )
        }
    }
}
