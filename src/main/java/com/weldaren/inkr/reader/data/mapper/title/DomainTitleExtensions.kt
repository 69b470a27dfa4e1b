/*
 * Maps a DomainTitle to storage-side forms: `mapper` builds an EssentialTitleEntity directly and
 * delegates any other target class to `map`, while `changedFields` turns a list of requested field
 * groups into a column-name-to-value map for a database update. In that map, string values go
 * through DatabaseUtils.sqlEscapeString, so each arrives already wrapped in single quotes with
 * inner quotes doubled. Booleans are stored as 1 or 0, and date-like values are stored as their
 * `time` number. Lists and nested objects are Gson JSON text, then escaped.
 */
package com.weldaren.inkr.reader.data.mapper.title

import android.database.DatabaseUtils

import com.google.gson.Gson
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.ArtworkEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.ComingSoonChapterStatsEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.OtherFactEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.EssentialTitleEntity
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle

/**
 * Picks the target by exact Class equality, so a subclass of EssentialTitleEntity does not take
 * the first branch and falls through to `map`. Only the essential columns are copied here; counts
 * such as liked or subscribed are not.
 */
fun <Type> DomainTitle.mapper(clazzType: Class<Type>): Type? {
    return when (clazzType) {
        EssentialTitleEntity::class.java -> {
            // releaseStatus, numOfChapters and lastUpdated use `!!`, so building this entity
            // throws NullPointerException when any of them is null. Callers must have those three
            // loaded first. The unchecked cast to Type holds because this branch runs only when
            // clazzType is EssentialTitleEntity's class.
            EssentialTitleEntity(
                id = this.id,
                name = this.name,
                thumbnailImageId = this.thumbnailImage?.id,
                status = this.releaseStatus!!.value,
                numOfChapters = this.numOfChapters!!,
                lastUpdated = this.lastUpdated!!.time,
                latestChapterPublishedDate = this.latestChapterPublishedDate?.time,
                commentThread = this.commentThreadId,
                commentCount = this.commentCount,
                commentTotalCount = this.commentTotalCount,
                audienceList = this.audienceList,
                dailyRank = this.dailyRank,
                ageRating = this.ageRating?.value,
                bulkDiscountEnable = this.bulkDiscountEnable,
                enableSmartZoom = this.enableSmartZoom,
                monetizationModel = this.monetizationModel?.value,
                firstChapterFirstPublishedDate = this.firstChapterFirstPublishedDate?.time,
                allTimeRank = this.allTimeRank,
                read = this.chapterReadCount,
                pageReadCount = this.pageReadCount,
                coinOnlyListedCoinPrice = this.coinOnlyListedCoinPrice,
                listedCoinPrice = this.listedCoinPrice,
                totalCoinOnlyChapters = this.totalCoinOnlyChapters,
                totalSubscriptionChapters = this.totalSubscriptionChapters,
                isRemovedFromSale = this.isRemovedFromSale,
                releaseFrequency = this.releaseFrequency,
                isExplicit = this.isExplicit,
                titleScheduledMonetizationConfig = this.titleScheduledMonetizationConfig,
                chapterScheduledMonetizationConfig = this.chapterScheduledMonetizationConfig,
                monetizationType = this.monetizationType?.value,
                subscriberAccessTimeInSecs = this.subscriberAccessTimeInSecs,
                shareLink = this.shareLink,
                subscriberBundleEnabled = this.subscriberBundleEnabled,
            ) as Type
        }

        else -> this.map(clazzType)
    }
}

/**
 * Collects only the columns tied to the requested fields. Each entry's key is the column name and
 * its value is either a number, an escaped quoted string, or null. A key can be present with a
 * null value whenever the source property is null. Requesting the same field twice writes the same
 * keys again with the same values, so duplicates are harmless.
 */
fun DomainTitle.changedFields(
    requestFields: List<TitleRequestField>,
    gson: Gson,
): Map<String, Any?> {
    // An empty id or an empty request list yields an empty map, so callers get no columns to write
    // and no id to match on.
    if (this.id.isEmpty() || requestFields.isEmpty()) return mapOf()

    // A HashMap keeps no insertion order, so callers must look up columns by key and not rely on
    // position.
    val contents = HashMap<String, Any?>()

    requestFields.forEach { field ->
        when (field) {
            is TitleRequestField.Essential -> {
                // Escaping wraps the text in single quotes and doubles inner quotes: an id of ab'c
                // becomes 'ab''c'. The Essential field is the only one that writes id and name.
                contents["id"] = DatabaseUtils.sqlEscapeString(this.id)
                contents["name"] = DatabaseUtils.sqlEscapeString(this.name)
                // isAvailable is non-nullable here, so it always gives 1 or 0.
                contents["isAvailable"] = if (this.isAvailable) 1 else 0
            }

            is TitleRequestField.LastUpdated -> {
                // A missing lastUpdated leaves the key with a null value rather than omitting it.
                val value = this.lastUpdated?.time
                contents["lastUpdated"] = value
            }

            is TitleRequestField.ReleaseFrequency -> {
                contents["releaseFrequency"] = this.releaseFrequency
            }

            is TitleRequestField.ReleaseStatus -> {
                val value = this.releaseStatus?.value
                // Written under the column "status", not "releaseStatus".
                contents["status"] = value?.run { DatabaseUtils.sqlEscapeString(this) }
            }

            is TitleRequestField.TotalPublishedChapters -> {
                contents["numOfChapters"] = this.numOfChapters
            }

            is TitleRequestField.FirstChapterPublishedDate -> {
                val value = this.firstChapterFirstPublishedDate?.time
                contents["firstChapterFirstPublished"] = value
            }

            is TitleRequestField.LatestChapterPublishedDate -> {
                val value = this.latestChapterPublishedDate?.time
                contents["latestChapterPublished"] = value
            }

            is TitleRequestField.ExtraInfo -> {
                // keys and values are parallel lists matched by index. A new column needs its
                // value at the same position, or the wrong value lands under a key; a shorter
                // values list makes values[index] throw.
                val keys = listOf("alias", "color", "originMedia", "otherFacts", "artworks")
                val values = listOf(
                    gson.toJson(this.alias)?.run { DatabaseUtils.sqlEscapeString(this) },
                    this.color?.value?.run { DatabaseUtils.sqlEscapeString(this) },
                    this.originMedia?.value?.run { DatabaseUtils.sqlEscapeString(this) },
                    this.otherFacts?.map { OtherFactEntity(it.key, it.value) }
                        ?.run { gson.toJson(this) }?.run { DatabaseUtils.sqlEscapeString(this) },
                    this.artworks?.map { ArtworkEntity(it.url, it.color) }
                        ?.run { gson.toJson(this) }?.run { DatabaseUtils.sqlEscapeString(this) },
                )
                // Copies each key with the value at the same index, for example "color" with
                // values[1].
                keys.forEachIndexed { index, key -> contents[key] = values[index] }
            }

            is TitleRequestField.Summary -> {
                // The summary column holds the JSON of plotPoints, not the description text, which
                // goes to its own column below.
                contents["summary"] = gson.toJson(this.plotPoints)
                    ?.run { DatabaseUtils.sqlEscapeString(this) }
                contents["description"] = this.description?.run { DatabaseUtils.sqlEscapeString(this) }
            }

            is TitleRequestField.ReadingInfo -> {
                val keys = listOf(
                    "readingStyle",
                    "readingDirection",
                    "enableSmartZoom",
                    "enableSafeArea"
                )
                // A null enableSmartZoom or enableSafeArea becomes 0, so the stored flag cannot
                // tell unknown from false.
                val values = listOf(
                    this.readingStyle?.value?.run { DatabaseUtils.sqlEscapeString(this) },
                    this.readingDirection?.value?.run { DatabaseUtils.sqlEscapeString(this) },
                    if (this.enableSmartZoom == true) 1 else 0,
                    if (this.enableSafeArea == true) 1 else 0,
                )
                // Same index pairing as the ExtraInfo block: readingStyle, readingDirection, then
                // the two flags.
                keys.forEachIndexed { index, key -> contents[key] = values[index] }
            }

            is TitleRequestField.AdsInfo -> {
                contents["pagesReadBeforeFullscreenAds"] = this.pagesReadBeforeFullscreenAds
            }

            is TitleRequestField.ChapterReadCount -> {
                contents["read"] = this.chapterReadCount
            }

            is TitleRequestField.PageReadCount -> {
                contents["pageReadCount"] = this.pageReadCount
            }

            is TitleRequestField.LikedCount -> {
                contents["liked"] = this.likedCount
            }

            is TitleRequestField.SubscribedCount -> {
                contents["subscribed"] = this.subscribedCount
            }

            is TitleRequestField.RealTimeReadCount -> {
                contents["realTimeRead"] = this.realTimeReadCount
            }

            is TitleRequestField.DailyReadCount -> {
                contents["dailyReadCount"] = this.dailyReadCount
            }

            is TitleRequestField.StyleOrigin -> {
                // Stores the enum's `value` text, quoted, or null when styleOrigin or its value is
                // absent.
                contents["styleOrigin"] = this.styleOrigin?.value?.run { DatabaseUtils.sqlEscapeString(this) }
            }

            is TitleRequestField.AgeRating -> {
                contents["ageRating"] = this.ageRating?.value?.run { DatabaseUtils.sqlEscapeString(this) }
            }

            is TitleRequestField.LogotypeResources -> {
                // Only the image ids are stored, not the image objects, so two columns hold
                // references for these two images.
                contents["logotypeCharacterImageId"] = this.logotypeCharacterImage?.id?.run { DatabaseUtils.sqlEscapeString(this) }
                contents["logotypeLogotypeImageId"] = this.logotypeLogotypeImage?.id?.run { DatabaseUtils.sqlEscapeString(this) }
                contents["logotypeBgColor"] = this.logotypeBgColor?.run { DatabaseUtils.sqlEscapeString(this) }
                contents["logotypeTextColor"] = this.logotypeTextColor?.run { DatabaseUtils.sqlEscapeString(this) }
            }

            is TitleRequestField.CommentInfo -> {
                // The thread id is escaped as text, while the two counts stay raw numbers or null.
                contents["commentThread"] = this.commentThreadId?.run { DatabaseUtils.sqlEscapeString(this) }
                contents["commentCount"] = this.commentCount
                contents["commentTotalCount"] = this.commentTotalCount
            }

            is TitleRequestField.BulkDiscountEnable -> {
                // A null or false bulkDiscountEnable both give 0.
                contents["bulkDiscountEnable"] = if (this.bulkDiscountEnable == true) 1 else 0
            }

            is TitleRequestField.Audiences -> {
                // A null audienceList stays null. Otherwise the list becomes escaped JSON, such as
                // '["a","b"]' for two entries.
                contents["audienceList"] = this.audienceList.takeIf { it != null }
                    ?.run { gson.toJson(this) }
                    ?.run { DatabaseUtils.sqlEscapeString(this) }
            }

            is TitleRequestField.DailyRank -> {
                contents["dailyRank"] = this.dailyRank
            }

            is TitleRequestField.AllTimeRank -> {
                contents["allTimeRank"] = this.allTimeRank
            }

            is TitleRequestField.MonetizationInfo -> {
                val keys = listOf(
                    "coinPerChapter",
                    "coinOnlyListedCoinPrice",
                    "listedCoinPrice",
                    "totalCoinOnlyChapters",
                    "totalSubscriptionChapters",
                    "monetizationType"
                )
                // These names resolve to the receiver's properties. Only monetizationType is
                // escaped text; the other five stay raw numbers or null, index-aligned with the
                // keys above.
                val values = listOf(
                    coinPerChapter,
                    coinOnlyListedCoinPrice,
                    listedCoinPrice,
                    totalCoinOnlyChapters,
                    totalSubscriptionChapters,
                    monetizationType?.value?.let { DatabaseUtils.sqlEscapeString(it) }
                )
                keys.forEachIndexed { index, key -> contents[key] = values[index] }
            }

            is TitleRequestField.IsRemovedFromSale -> {
                // Null counts as not removed: it stores 0.
                contents["isRemovedFromSale"] = if (isRemovedFromSale == true) 1 else 0
            }

            is TitleRequestField.IsExplicit -> {
                contents["isExplicit"] = if (isExplicit == true) 1 else 0
            }

            is TitleRequestField.TitleScheduledMonetizationConfig -> {
                // The config object is stored as escaped JSON text, or null when absent.
                contents["titleScheduledMonetizationConfig"] = titleScheduledMonetizationConfig
                    ?.run { gson.toJson(this) }
                    ?.run { DatabaseUtils.sqlEscapeString(this) }
            }

            is TitleRequestField.ChapterScheduledMonetizationConfig -> {
                contents["chapterScheduledMonetizationConfig"] = chapterScheduledMonetizationConfig
                    ?.run { gson.toJson(this) }
                    ?.run { DatabaseUtils.sqlEscapeString(this) }
            }

            is TitleRequestField.ShareLink -> {
                contents["shareLink"] = shareLink?.run { DatabaseUtils.sqlEscapeString(this) }
            }

            is TitleRequestField.SubscriberBundleEnabled -> {
                // Null and false both store 0, like the other non-tri-state flags.
                contents["subscriberBundleEnabled"] =
                    if (this.subscriberBundleEnabled == true) 1 else 0
            }

            is TitleRequestField.SubscriberAccessTimeInSecs -> {
                contents["subscriberAccessTimeInSecs"] = subscriberAccessTimeInSecs
            }

            is TitleRequestField.NearestSchedulePublishChapterDate -> {
                // Stored as the `time` number, or null when no scheduled chapter date exists.
                contents["nearestSchedulePublishChapterDate"] =
                    this.nearestSchedulePublishChapterDate?.time
            }

            is TitleRequestField.ComingSoonChapterStats -> {
                val comingSoonCoinOnly = this.comingSoonChapterStats?.totalCoinOnlyChapters
                val comingSoonSubscription = this.comingSoonChapterStats?.totalSubscriptionChapters
                val comingSoonTotal = this.comingSoonChapterStats?.totalChapters
                // The stats are stored only when all three counts are present. One missing count,
                // such as a null totalChapters, nulls the whole column instead of storing partial
                // JSON.
                if (comingSoonCoinOnly == null || comingSoonSubscription == null || comingSoonTotal == null) {
                    contents["comingSoonChapterStats"] = null
                } else {
                    // The three counts are passed in the order coinOnly, subscription, total to
                    // the entity constructor before serializing.
                    contents["comingSoonChapterStats"] = ComingSoonChapterStatsEntity(
                        comingSoonCoinOnly,
                        comingSoonSubscription,
                        comingSoonTotal
                    ).run { gson.toJson(this) }
                        ?.run { DatabaseUtils.sqlEscapeString(this) }
                }
            }

            is TitleRequestField.DefaultBookCover -> {
                contents["defaultBookCoverId"] =
                    this.defaultBookCover?.id?.run { DatabaseUtils.sqlEscapeString(this) }
            }

            is TitleRequestField.ThumbnailImage -> {
                contents["thumbnailImageId"] =
                    this.thumbnailImage?.id?.run { DatabaseUtils.sqlEscapeString(this) }
            }

            is TitleRequestField.ArtworkBookCovers -> {
                val ids = this.artworkBookCovers?.map { it.id }
                // Only the ids of the covers are serialized, as a JSON array of ids, then escaped.
                contents["artworkBookCoversId"] = ids.run { gson.toJson(this) }
                    ?.run { DatabaseUtils.sqlEscapeString(this) }
            }

            is TitleRequestField.OriginalLanguage -> {
                contents["originalLanguage"] =
                    this.originalLanguage?.run { DatabaseUtils.sqlEscapeString(this) }
            }

            is TitleRequestField.SimilarTitles -> {}

            is TitleRequestField.RelatedTitles -> {}

            is TitleRequestField.KeyGenres -> {}

            is TitleRequestField.Credits -> {}

            is TitleRequestField.ScheduleChapters -> {}

            is TitleRequestField.Chapters -> {}

            is TitleRequestField.Thumbnail -> {}

            is TitleRequestField.IsINKRLocalized -> {
                val value = this.isINKRLocalized
                // Unlike most flags here, null stays null, so the column keeps three states: null,
                // 1 or 0.
                contents["isINKRLocalized"] = value?.run { if (value) 1 else 0 }
            }

            is TitleRequestField.ReleaseSchedule -> {
                // isSimulpub keeps null as null, like isINKRLocalized, rather than folding it into
                // 0.
                contents["isSimulpub"] = this.isSimulpub?.run { if (this) 1 else 0 }
                contents["scheduleType"] = this.scheduleType?.run { DatabaseUtils.sqlEscapeString(this) }
                // scheduleAutoConfiguration and scheduleDisplay are serialized without a null
                // check before Gson, then escaped.
                contents["scheduleAutoConfiguration"] = gson.toJson(this.scheduleAutoConfiguration)
                    ?.run { DatabaseUtils.sqlEscapeString(this) }
                contents["scheduleDisplay"] = gson.toJson(this.scheduleDisplay)
                    ?.run { DatabaseUtils.sqlEscapeString(this) }
                contents["noOfPublishedChaptersLast7Days"] = this.noOfPublishedChaptersLast7Days
            }

            is TitleRequestField.IKSimilarTitles,
            is TitleRequestField.IKRelatedTitles,
            is TitleRequestField.IKScheduleChapters,
            is TitleRequestField.IKChapters,
            is TitleRequestField.SquareThumbnailImage -> {}

            else -> {}
        }
    }
    // The map holds only the columns from the handled fields. Fields whose branches are empty add
    // nothing, so a request made only of those returns an empty map.
    return contents
}
