/*
 * Converts one title JSON object from the network into an ICTitle by reading each field by key,
 * leaving absent fields null or at a fixed default. deserialize runs top to bottom once per
 * object. Scalar fields are read directly, and lists of credits, genres, artworks, chapters and
 * book covers are filtered element by element. Nested creators, chapters, string lists and image
 * assets are handed to the Gson context for their own deserializers. Similar and related titles
 * recurse into deserialize with the same context, and getConfig is a helper used only while
 * building the auto-schedule configuration.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICChapter
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICCreator
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICCredit
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICRelatedTitle
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterBasedMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.Color
import com.weldaren.inkr.reader.domain.entities.ComingSoonChapterStats
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.OriginMedia
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.TargetConfig
import com.weldaren.inkr.reader.domain.entities.TitleMixedChaptersRule
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.creator.CreatorRole
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.Config
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.OtherFact
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.title.ScheduleTimes
import com.weldaren.inkr.reader.domain.entities.title.TitleScheduleAutoConfig
import com.weldaren.inkr.reader.domain.entities.title.TitleScheduleDisplay
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import com.weldaren.inkr.reader.utils.asStringNonEmpty

import java.lang.reflect.Type
import kotlin.math.min

/**
 * Holds no fields, so one instance can handle every title, including the nested ones it
 * deserializes recursively.
 */
class ICTitleDeserializer : JsonDeserializer<ICTitle> {

    /**
     * typeOfT is only forwarded to the recursive calls. When context is null, every value that
     * goes through it comes out null: creators, alias, summaries, audience list and image assets.
     * Chapters and book covers are skipped.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ICTitle {
        // A null element throws here, and Gson's asJsonObject also throws for an element that is
        // not an object, such as an array or JsonNull.
        val obj = json?.asJsonObject ?: throw Exception("Basic info JSON string is null")
        val titleOID = obj["oid"]?.asString
        val titleName = obj["name"]?.asString
        // A missing key counts as available, so only an explicit false marks the title
        // unavailable.
        val isAvailable = obj["isAvailable"]?.asBoolean ?: true
        //Banner Photo (built but not passed on to the title)
        if (!obj["bannerURL"]?.asString.isNullOrEmpty()) {
            val bannerImgUrl = obj["bannerURL"]?.asString
            val bannerImgColor = obj["bannerAvgColor"]?.asString
            LoadableImage(bannerImgUrl, bannerImgColor)
        }
        //Creators
        val creators = mutableListOf<ICCredit>()
        // A credit is kept only when its "creator" object has a non-empty oid and name. The whole
        // creator object, not just those two keys, goes to the context, so the ICCreator
        // deserializer sees every field. The role string beside it is mapped through
        // CreatorRole.fromValue. Entries without a creator object are dropped.
        obj["titleCreators"]?.asJsonArray?.also {
            for (e in it) {
                val creatorObj = e.asJsonObject["creator"]?.asJsonObject
                if (creatorObj != null) {
                    val creatorOID = creatorObj["oid"]?.asString
                    val creatorName = creatorObj["name"]?.asString
                    if (!creatorOID.isNullOrEmpty() && !creatorName.isNullOrEmpty()) {
                        // With a null context the creator stays null, yet the credit is still
                        // added with its role.
                        val creator = context?.deserialize<ICCreator>(
                            creatorObj,
                            ICCreator::class.java
                        )
                        val role = e.asJsonObject["role"].asString
                        creators.add(
                            ICCredit(
                                creator,
                                CreatorRole.fromValue(role)
                            )
                        )
                    }
                }
            }
        }
        //Meta Data
        val extras = mutableListOf<OtherFact>()
        obj["extras"]?.asJsonObject?.also {
            // Each key/value pair becomes one OtherFact, in the order the entries appear in the
            // object. Values are read with asString, so they are expected to be JSON primitives.
            for ((key, value) in it.entrySet()) {
                extras.add(OtherFact(key, value.asString))
            }
        }
        //Description
        val description = obj["description"]?.asString
        //Number of Chapters
        val numberOfChapters = obj["totalPublishedChapters"]?.asInt
        //Release schedule
        val averageReleaseFrequency = obj["releaseFrequency"]?.asInt
        //Status
        val status = if (obj.has("releaseStatus"))
            // The has check keeps an absent key away from fromValue and gives null. A present key
            // goes through asStringNonEmpty and then fromValue whatever its value, and the same
            // pattern holds for readingDirection and readingStyle below.
            TitleStatus.fromValue(obj.asStringNonEmpty("releaseStatus")) else null
        //Reading Direction
        val readingDirection = if (obj.has("readingDirection"))
            ReadingDirection.fromValue(obj.asStringNonEmpty("readingDirection")) else null
        //Format
        val contentFormat = if (obj.has("readingStyle"))
            ReadingStyle.fromValue(obj.asStringNonEmpty("readingStyle")) else null
        //Published Date
        val firstChapterPublishedDate = ISO8601DateParser.parse(obj["firstChapterFirstPublishedDate"]?.asString)
        val updatedPublishedZDate = ISO8601DateParser.parse(obj["latestChapterFirstPublishedDate"]?.asString)
        val updatedAtDate = ISO8601DateParser.parse(obj["updatedAt"]?.asString)
        val nearestSchedulePublishChapterDate = ISO8601DateParser.parse(obj["nearestSchedulePublishChapterDate"]?.asString)
        //Genres
        val genres = mutableListOf<Genre>()
        obj["keyGenreList"]?.asJsonArray?.also {
            for (e in it) {
                // Elements that are not objects, such as bare strings, are skipped.
                if (e is JsonObject) {
                    val genreJson = e.asJsonObject
                    val genreOID = genreJson["oid"]?.asString
                    val genreName = genreJson["name"]?.asString
                    val genreUpdatedAt =
                        ISO8601DateParser.parse(genreJson["updatedAt"]?.asString)
                    val genreType = genreJson["type"]?.asString?.let {
                        // The name is uppercased before matching, so "main" matches MAIN. A
                        // type name with no matching constant gives a null type.
                        val upper = it.uppercase()
                        Genre.Type.values().firstOrNull { type -> type.name == upper }
                    }
                    // A genre needs a non-empty oid and name and an updatedAt that parses. A
                    // missing or unparsable date drops the whole genre, while a missing or unknown
                    // type only leaves type null.
                    if (!genreOID.isNullOrEmpty() && !genreName.isNullOrEmpty() && genreUpdatedAt != null) {
                        val genre = Genre(
                            id = genreOID,
                            name = genreName,
                            lastUpdated = genreUpdatedAt,
                            type = genreType
                        )
                        genres.add(genre)
                    }
                }
            }
        }
        //Artwork Banners
        val artworkBanners = mutableListOf<LoadableImage>()
        obj["artworks"]?.asJsonArray?.also {
            for (e in it) {
                if (e is JsonObject) {
                    val artwork = e.asJsonObject
                    // Artworks without a non-empty url are dropped; avgColor is optional and may
                    // be null.
                    if (!artwork["url"]?.asString.isNullOrEmpty()) {
                        val artworkUrl = artwork["url"]?.asString
                        val artworkColor = artwork["avgColor"]?.asString
                        artworkBanners.add(LoadableImage(artworkUrl, artworkColor))
                    }
                }
            }
        }
        //Alias
        val alias = context?.deserialize<List<String>>(
            obj["alias"],
            object : TypeToken<List<String>>() {}.type
        )
        //Summaries
        val summaries = context?.deserialize<List<String>>(
            obj["summary"],
            object : TypeToken<List<String>>() {}.type
        )
        //Chapters
        val listChapters = mutableListOf<ICChapter>()

        // Published and scheduled chapters are gathered into the one listChapters, with published
        // chapters first and scheduled ones appended after, each in array order. Both loops use
        // the same guard: the element must be an object with a non-empty oid and name, and the
        // full object goes to the ICChapter deserializer. There is no de-duplication, so an oid
        // present in both arrays yields two chapters.
        obj["chapterList"]?.asJsonArray?.also {
            for (ob in it) {
                if (ob is JsonObject) {
                    val objChapter = ob.asJsonObject
                    val chapterOID = objChapter["oid"]?.asString
                    val chapterName = objChapter["name"]?.asString
                    if (!chapterOID.isNullOrEmpty() && !chapterName.isNullOrEmpty()) {
                        val chapter = context?.deserialize<ICChapter>(
                            ob,
                            ICChapter::class.java
                        )
                        // A null from the context adds nothing, so fewer chapters can come out
                        // than elements that passed the guard.
                        chapter?.also { listChapters.add(it) }
                    }
                }
            }
        }

        //Schedule Chapters
        obj["scheduleChapterList"]?.asJsonArray?.also {
            for (ob in it) {
                if (ob is JsonObject) {
                    val objChapter = ob.asJsonObject
                    val chapterOID = objChapter["oid"]?.asString
                    val chapterName = objChapter["name"]?.asString
                    if (!chapterOID.isNullOrEmpty() && !chapterName.isNullOrEmpty()) {
                        val chapter = context?.deserialize<ICChapter>(
                            ob,
                            ICChapter::class.java
                        )
                        chapter?.also { listChapters.add(it) }
                    }
                }
            }
        }
        //Stats
        val stats = obj["comingSoonChapterStats"]?.asJsonObject?.let {
            ComingSoonChapterStats(
                totalCoinOnlyChapters = it["totalCoinOnlyChapters"]?.asInt,
                totalSubscriptionChapters = it["totalSubscriptionChapters"]?.asInt,
                totalChapters = it["totalChapters"]?.asInt
            )
        }

        //Similar Titles
        val similarTitles = mutableListOf<ICTitle>()
        obj["similarTitles"]?.asJsonArray?.also {
            val similarJsonArray = it
            // Only the first 20 array positions are examined, and entries that are not objects
            // still use up a position. For example, with 25 entries where index 3 is a string,
            // indexes 0 to 19 are read and 19 titles result. Each title is built by calling
            // deserialize recursively, so its own similar and related lists are parsed too.
            for (i in 0 until min(similarJsonArray.size(), 20)) {
                if (similarJsonArray[i] is JsonObject) {
                    val similarTitle = deserialize(
                        similarJsonArray[i],
                        typeOfT,
                        context
                    )
                    similarTitles.add(similarTitle)
                }
            }
        }
        //Related
        val relatedTitles = mutableListOf<ICRelatedTitle>()
        obj["relatedTitles"]?.asJsonArray?.also {
            for (ob in it) {
                if (ob is JsonObject) {
                    val json = ob.asJsonObject
                    val relation = json["relationship"].asString
                    // Each related entry pairs a "relationship" string with a "title" object
                    // deserialized recursively. Unlike similar titles, this list has no cap on its
                    // length.
                    val relatedTitle = deserialize(json["title"], typeOfT, context)
                    relatedTitles.add(ICRelatedTitle(relatedTitle, relation))
                }
            }
        }
        //Statistics
        val totalChapterRead = obj["chapterReadCount"]?.asLong
        val totalPageRead = obj["pageReadCount"]?.asLong
        val totalLikeCount = obj["likeCount"]?.asLong
        val dailyRank = obj["dailyRank"]?.asLong
        val allTimeRank = obj["allTimeRank"]?.asLong
        val subscribedCount = obj["subscribedCount"]?.asLong
        val realtimeReadCount = obj["realTimeReadCount"]?.asLong
        // Each enum-like field gets the raw string, or null when the key is absent, through its
        // own fromValue or fromString. How unknown values map depends on those helpers.
        val ageRating = AgeRating.fromValue(obj["ageRating"]?.asString)
        val styleOrigin = StyleOrigin.fromValue(obj["styleOrigin"]?.asString)
        val originMedia = OriginMedia.fromValue(obj["originMedia"]?.asString)
        val color = Color.fromValue(obj["color"]?.asString)
        val monetizationModel = MonetizationModel.fromString(obj["monetizationModel"]?.asString)
        val monetizationType = MonetizationType.fromString(obj["monetizationType"]?.asString)
        val enableSafeArea = obj["enableSafeArea"]?.asBoolean
        val enableSmartZoom = obj["enableSmartZoom"]?.asBoolean
        // Defaults to 0 when the key is absent, so this value is never null.
        val nextTimeAds = obj["pagesReadBeforeFullscreenAds"]?.asInt ?: 0
        val subscriberAccessTimeInSecs = obj["subscriberAccessTimeInSecs"]?.asLong
        // Only the oid of the nested commentThread object is kept; the rest of that object is
        // ignored.
        val commentThreadOID = obj["commentThread"]?.asJsonObject?.get("oid")?.asString
        val commentCount = obj["commentCount"]?.asInt
        val totalCommentCount = obj["commentTotalCount"]?.asInt
        // Defaults to false when absent.
        val bulkDiscountEnable = obj["bulkDiscountEnable"]?.asBoolean ?: false
        val audienceList = context?.deserialize<List<String>>(
            obj["audienceList"],
            object : TypeToken<List<String>>() {}.type
        )

        // Others
        val coinPerChapter = obj["coinPerChapter"]?.asInt
        // Read from the top-level "totalCoinOnlyChapters" key. The key inside
        // comingSoonChapterStats has the same name but is a separate value.
        val totalIECoinOnlyChapters = obj["totalCoinOnlyChapters"]?.asInt
        val totalSubscriptionChapters = obj["totalSubscriptionChapters"]?.asInt
        val coinOnlyListedCoinPrice = obj["coinOnlyListedCoinPrice"]?.asInt
        val listedCoinPrice = obj["listedCoinPrice"]?.asInt
        val isRemovedFromSale = obj["isRemovedFromSale"]?.asBoolean
        val dailyReadCount = obj["dailyReadCount"]?.asLong
        val isExplicit = obj["isExplicit"]?.asBoolean
        val shareLink = obj["shareLink"]?.asString
        // originalConfig and targetConfig are read with the same six keys. A missing sub-object
        // still yields a ChapterBasedMonetizationConfig with every value looked up as null, so
        // both configs are non-null whenever the outer object exists. For example,
        // {"targetConfig":{"coinsPerChapter":5}} gives a target config with coinsPerChapter 5 and
        // an original config whose numeric and boolean fields are all null.
        val scheduledMonetizationConfig = obj["titleScheduledMonetizationConfig"]?.asJsonObject?.let {
            val originalConfig = it["originalConfig"]?.asJsonObject
            val originalConfigEntity = ChapterBasedMonetizationConfig(
                coinsPerChapter = originalConfig?.get("coinsPerChapter")?.asInt,
                noAdsChapters = originalConfig?.get("noAdsChapters")?.asInt,
                noMixedChapters = originalConfig?.get("noMixedChapters")?.asInt,
                noCoinChapters = originalConfig?.get("noCoinChapters")?.asInt,
                mixedChaptersRule = TitleMixedChaptersRule.fromString(
                    originalConfig?.get("mixedChaptersRule")?.asString
                ),
                requireSubscriberToPurchaseAll = originalConfig?.get("requireSubscriberToPurchaseAll")?.asBoolean
            )
            val targetConfig = it["targetConfig"]?.asJsonObject
            val targetConfigEntity = ChapterBasedMonetizationConfig(
                coinsPerChapter = targetConfig?.get("coinsPerChapter")?.asInt,
                noAdsChapters = targetConfig?.get("noAdsChapters")?.asInt,
                noMixedChapters = targetConfig?.get("noMixedChapters")?.asInt,
                noCoinChapters = targetConfig?.get("noCoinChapters")?.asInt,
                mixedChaptersRule = TitleMixedChaptersRule.fromString(
                    targetConfig?.get("mixedChaptersRule")?.asString
                ),
                requireSubscriberToPurchaseAll = targetConfig?.get("requireSubscriberToPurchaseAll")?.asBoolean
            )
            // startDate and endDate go through the same ISO 8601 parser as the title dates.
            // totalChapterAtStartDate is null when absent.
            TitleScheduledMonetizationConfig(
                startDate = ISO8601DateParser.parse(it["startDate"]?.asString),
                endDate = ISO8601DateParser.parse(it["endDate"]?.asString),
                totalChapterAtStartDate = it["totalChapterAtStartDate"]?.asInt,
                originalConfig = originalConfigEntity,
                targetConfig = targetConfigEntity
            )
        }
        val subscriberBundleEnabled = obj["subscriberBundleEnabled"]?.asBoolean
        // Each single image asset is deserialized by the context only when its key holds a JSON
        // object; otherwise it is null.
        val defaultBookCover = obj["defaultBookCover"]?.asJsonObject?.let {
            context?.deserialize<ImageAsset>(it, ImageAsset::class.java)
        }
        val thumbnailImage = obj["thumbnailImage"]?.asJsonObject?.let {
            context?.deserialize<ImageAsset>(it, ImageAsset::class.java)
        }
        val squareThumbnailImage = obj["squareThumbnailImage"]?.asJsonObject?.let {
            context?.deserialize<ImageAsset>(it, ImageAsset::class.java)
        }
        val artworkBookCovers = mutableListOf<ImageAsset>()
        // A book cover is kept only when it is an object with a non-empty url. The object is then
        // deserialized as an ImageAsset and added only if the context returns one.
        obj["artworkBookCovers"]?.asJsonArray?.also {
            for (e in it) {
                if (e is JsonObject) {
                    val objAB = e.asJsonObject
                    if (!objAB["url"]?.asString.isNullOrEmpty()) {
                        context?.deserialize<ImageAsset>(e, ImageAsset::class.java)
                            ?.also { asset -> artworkBookCovers.add(asset) }
                    }
                }
            }
        }
        val logotypeCharacterImage = obj["logotypeCharacterImage"]?.asJsonObject?.let {
            context?.deserialize<ImageAsset>(it, ImageAsset::class.java)
        }
        val logotypeLogotypeImage = obj["logotypeLogotypeImage"]?.asJsonObject?.let {
            context?.deserialize<ImageAsset>(it, ImageAsset::class.java)
        }
        val logotypeBgColor = obj["logotypeBgColor"]?.asString
        val logotypeTextColor = obj["logotypeTextColor"]?.asString
        val originalLanguage = obj["originalLanguage"]?.asString
        val isINKRLocalized = obj["isINKRLocalized"]?.asBoolean
        val isSimulpub = obj["isSimulpub"]?.asBoolean
        val scheduleType = obj["scheduleType"]?.asString
        val noPublishedChapterLast7Days = obj["noOfPublishedChaptersLast7Days"]?.asInt
        val scheduleDisplay = obj["scheduleDisplay"]?.asJsonObject?.let {
            TitleScheduleDisplay(
                text = it["text"]?.asString,
                type = it["type"]?.asString
            )
        }
        val scheduleAutoConfig = obj["scheduleAutoConfiguration"]?.asJsonObject?.let {
            // A later period ("week", then "month") overrides an earlier one
            val config = it["config"]?.asJsonObject?.let { configJson ->
                var periodConfig: Config? =
                    configJson["day"]?.asJsonObject?.let { day -> getConfig("day", day) }
                // getConfig fills only the slot named by its period, so the result carries a
                // single period. For example, with both "day" and "week" present, periodConfig
                // ends as a Config whose week slot holds the week times and whose day slot is
                // null.
                configJson["week"]?.asJsonObject?.also { week -> periodConfig = getConfig("week", week) }
                configJson["month"]?.asJsonObject?.also { month -> periodConfig = getConfig("month", month) }
                periodConfig
            }
            // config is null when "config" is absent or holds none of the three periods. The
            // "start" key feeds startDate.
            TitleScheduleAutoConfig(
                config = config,
                noChapters = it["noChapters"]?.asInt,
                repeatType = it["repeatType"]?.asString,
                repeatValue = it["repeatValue"]?.asInt,
                startDate = ISO8601DateParser.parse(it["start"]?.asString),
                timezone = it["timezone"]?.asInt
            )
        }
        // Each element of targetConfigs is read as a JSON object. Its targetCoinPerChapter and
        // targetIECoinPerChapter are optional Ints.
        val monetizationConfig = obj["chapterScheduledMonetizationConfig"]?.asJsonObject?.let {
            val chapterScheduledMonetizationConfig =
                ChapterScheduledMonetizationConfig(
                    startDate = ISO8601DateParser.parse(it["startDate"]?.asString),
                    endDate = ISO8601DateParser.parse(it["endDate"]?.asString),
                    originalCoinPerChapter = it["originalCoinPerChapter"]?.asInt,
                    targetConfigs = it["targetConfigs"]?.asJsonArray?.let {
                        val targetConfigs = mutableListOf<TargetConfig>()
                        for (target in it) {
                            val targetCoinPerChapter =
                                target.asJsonObject["targetCoinPerChapter"]?.asInt
                            val targetIECoinPerChapter =
                                target.asJsonObject["targetIECoinPerChapter"]?.asInt
                            // Here it is the chapterOIDs array, which shadows the targetConfigs
                            // array and the outer config object of the enclosing lambdas.
                            val chapterOIDs = target.asJsonObject["chapterOIDs"]?.asJsonArray?.let {
                                // JSON nulls are dropped. An element that is not an object is read
                                // with asString, and an object contributes its oid or is dropped
                                // when it has none. For example, ["c1", {"oid":"c2"}, null, {}]
                                // gives ["c1", "c2"].
                                it.mapNotNull { chapter ->
                                    if (chapter.isJsonNull) return@mapNotNull null
                                    if (chapter.isJsonObject.not()) chapter.asString else chapter.asJsonObject?.get(
                                        "oid"
                                    )?.asString
                                }
                            }
                            targetConfigs.add(
                                TargetConfig(
                                    targetCoinPerChapter = targetCoinPerChapter,
                                    targetIECoinPerChapter = targetIECoinPerChapter,
                                    chapterIds = chapterOIDs
                                )
                            )
                        }
                        targetConfigs
                    }
                )
            chapterScheduledMonetizationConfig
        }
        // credits, genres, artworks, summary, extras, alias and chapterList become null when
        // empty, so callers see null rather than an empty list for these. relatedTitles,
        // similarTitle and artworkBookCovers are always passed as lists, possibly empty, and
        // audienceList is passed as the context returned it.
        return ICTitle(
            id = titleOID,
            name = titleName,
            credits = if (creators.isEmpty()) null else creators,
            totalPublishedChapters = numberOfChapters,
            releaseStatus = status,
            firstChapterFirstPublishedDate = firstChapterPublishedDate,
            latestChapterPublishedDate = updatedPublishedZDate,
            genres = if (genres.isEmpty()) null else genres,
            artworks = if (artworkBanners.isEmpty()) null else artworkBanners,
            summary = if (summaries.isNullOrEmpty()) null else summaries,
            description = description,
            extras = if (extras.isEmpty()) null else extras,
            readingDirection = readingDirection,
            readingStyle = contentFormat,
            alias = if (alias.isNullOrEmpty()) null else alias,
            releaseFrequency = averageReleaseFrequency,
            chapterList = if (listChapters.isEmpty()) null else listChapters,
            lastUpdated = updatedAtDate,
            logotypeCharacterImage = logotypeCharacterImage,
            logotypeLogotypeImage = logotypeLogotypeImage,
            logotypeBgColor = logotypeBgColor,
            logotypeTextColor = logotypeTextColor,
            isAvailable = isAvailable,
            read = totalChapterRead,
            pageReadCount = totalPageRead,
            liked = totalLikeCount,
            subscribed = subscribedCount,
            realTimeRead = realtimeReadCount,
            originMedia = originMedia,
            color = color,
            styleOrigin = styleOrigin,
            ageRating = ageRating,
            relatedTitles = relatedTitles,
            similarTitle = similarTitles,
            monetizationModel = monetizationModel,
            enableSafeArea = enableSafeArea,
            enableSmartZoom = enableSmartZoom,
            pagesReadBeforeFullscreenAds = nextTimeAds,
            commentThread = commentThreadOID,
            commentTotalCount = totalCommentCount,
            commentCount = commentCount,
            bulkDiscountEnable = bulkDiscountEnable,
            audienceList = audienceList,
            dailyRank = dailyRank,
            allTimeRank = allTimeRank,
            nearestSchedulePublishChapterDate = nearestSchedulePublishChapterDate,
            comingSoonChapterStats = stats,
            coinPerChapter = coinPerChapter,
            totalCoinOnlyChapters = totalIECoinOnlyChapters,
            totalSubscriptionChapters = totalSubscriptionChapters,
            coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
            listedCoinPrice = listedCoinPrice,
            isRemovedFromSale = isRemovedFromSale,
            dailyReadCount = dailyReadCount,
            isExplicit = isExplicit,
            titleScheduledMonetizationConfig = scheduledMonetizationConfig,
            monetizationType = monetizationType,
            subscriberAccessTimeInSecs = subscriberAccessTimeInSecs,
            shareLink = shareLink,
            subscriberBundleEnabled = subscriberBundleEnabled,
            defaultBookCover = defaultBookCover,
            thumbnailImage = thumbnailImage,
            squareThumbnailImage = squareThumbnailImage,
            artworkBookCovers = artworkBookCovers,
            originalLanguage = originalLanguage,
            isINKRLocalized = isINKRLocalized,
            isSimulpub = isSimulpub,
            scheduleType = scheduleType,
            scheduleAutoConfiguration = scheduleAutoConfig,
            scheduleDisplay = scheduleDisplay,
            noOfPublishedChaptersLast7Days = noPublishedChapterLast7Days,
            chapterMonetizationConfig = monetizationConfig
        )
    }

    /**
     * Builds one ScheduleTimes from atDate, atTimes and atTime, each null when missing, and places
     * it in the Config slot named by type. JSON nulls inside atTimes stay as null entries, so the
     * list keeps its length, unlike chapterOIDs, which drops them. Any type other than the three
     * literals gives null, though every call in this class passes one of them.
     */
    private fun getConfig(type: String, obj: JsonObject): Config? {
        val atTimesArray = obj["atTimes"]?.asJsonArray?.map {
            if (it.isJsonNull) null else it.asString
        }
        val atDate = obj["atDate"]?.asInt
        val atTime = obj["atTime"]?.asString
        val scheduleTimes = ScheduleTimes(
            atDate = atDate,
            atTimes = atTimesArray,
            atTime = atTime
        )
        return when (type) {
            "day" -> Config(day = scheduleTimes, week = null, month = null)
            "week" -> Config(day = null, week = scheduleTimes, month = null)
            "month" -> Config(day = null, week = null, month = scheduleTimes)
            else -> null
        }
    }
}
