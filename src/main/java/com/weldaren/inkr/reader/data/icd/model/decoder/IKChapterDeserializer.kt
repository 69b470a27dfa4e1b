/*
 * Turns a chapter JSON object into an IKChapter for Gson. deserialize reads each scalar field by
 * hand, and only oid is required. The three page lists go to deserializePages, which drops
 * malformed entries and logs a warning for each. The four native-ad blocks are handed back to the
 * Gson context, so whatever adapter it holds for those types builds them.
 */
package com.weldaren.inkr.reader.data.icd.model.decoder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapterPage
import com.weldaren.inkr.reader.data.icd.model.chapter.IKNativeAdsBanner
import com.weldaren.inkr.reader.data.icd.model.chapter.IKNativeAdsBannerData
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import java.lang.reflect.Type
import java.util.logging.Level
import java.util.logging.Logger

class IKChapterDeserializer : JsonDeserializer<IKChapter> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): IKChapter {
        // A null element fails here with a generic Exception; a present element that is not an
        // object fails inside asJsonObject.
        val jsonObject = json?.asJsonObject ?: throw Exception("Basic info JSON string is null")

        // oid is the only required field; every other lookup uses safe calls, so a missing key
        // yields null instead of failing.
        val oid = jsonObject["oid"]?.asString ?: throw Exception("IKChapter does not have oid")
        val name = jsonObject["name"]?.asString
        val order = jsonObject["order"]?.asInt
        val parentTitle = jsonObject["parentTitle"]?.asString
        val publishedAt = ISO8601DateParser.parse(jsonObject["publishedDate"]?.asString)
        val firstPublishedAt = ISO8601DateParser.parse(jsonObject["firstPublishedDate"]?.asString)
        val publishStatus = jsonObject["publishStatus"]?.asString
        val language = jsonObject["language"]?.asString
        val thumbnailURL = jsonObject["thumbnailURL"]?.asString
        val thumbnailAvgColor = jsonObject["thumbnailAvgColor"]?.asString
        val thumbnailTextColor = jsonObject["thumbnailTextColor"]?.asString
        val thumbnailTextBgColor = jsonObject["thumbnailTextBgColor"]?.asString
        val originalCoinPrice = jsonObject["originalCoinPrice"]?.asInt
        val inkrExtraCoinPrice = jsonObject["inkrExtraCoinPrice"]?.asInt
        val nonMemberCoinPrice = jsonObject["nonMemberCoinPrice"]?.asInt

        val isPurchasedByCoin = jsonObject["isPurchasedByCoin"]?.asBoolean
        val isPurchasedBySub = jsonObject["isPurchasedBySub"]?.asBoolean
        val scheduledPublished = ISO8601DateParser.parse(jsonObject["schedulePublishDate"]?.asString)
        val subscriberAccessEndedAt = ISO8601DateParser.parse(jsonObject["subscriberAccessEndedAt"]?.asString)

        val isFirstOnINKR = jsonObject["isFirstOnINKR"]?.asBoolean
        val revenueType = jsonObject["revenueType"]?.asString
        val allowSubscriberBundlePurchaseToReadFree = jsonObject["allowSubscriberBundlePurchaseToReadFree"]?.asBoolean
        // The chapter oid is passed only so page warnings can name the chapter; each list becomes
        // empty, not null, when its key is missing.
        val pages = deserializePages(oid, "chapterPages", jsonObject)
        val rentingPages = deserializePages(oid, "chapterRentingPages", jsonObject)
        val previewingPages = deserializePages(oid, "chapterPreviewingPages", jsonObject)
        val pageTotal = jsonObject["totalPage"]?.asInt
        val createdAt = ISO8601DateParser.parse(jsonObject["createdAt"]?.asString)
        val updatedAt = ISO8601DateParser.parse(jsonObject["updatedAt"]?.asString)
        val shareLink = jsonObject["shareLink"]?.asString
        val commentThreadId = jsonObject["commentThread"]?.asString

        // Both floating blocks resolve to IKNativeAdsBanner and both inline blocks to
        // IKNativeAdsBannerData through the context.
        val floatingNativeAdsWithBanner = deserializeNativeAdsBanner(
            key = "floatingNativeAdsWithBanner",
            jsonObject,
            context
        )
        val floatingNativeAdsWithoutBanner = deserializeNativeAdsBanner(
            key = "floatingNativeAdsWithoutBanner",
            jsonObject,
            context
        )
        val inlineNativeAdsWithBanner = deserializeNativeAdsBannerData(
            key = "inlineNativeAdsWithBanner",
            jsonObject,
            context
        )
        val inlineNativeAdsWithoutBanner = deserializeNativeAdsBannerData(
            key = "inlineNativeAdsWithoutBanner",
            jsonObject,
            context
        )
        // Unlike the page lists, these stay null when the key is absent; each element must be
        // readable as an Int.
        val pageNativeAdsWithBanner = jsonObject["pageNativeAdsWithBanner"]?.asJsonArray?.map {
            it.asInt
        }
        val pageNativeAdsWithoutBanner = jsonObject["pageNativeAdsWithoutBanner"]?.asJsonArray?.map {
            it.asInt
        }

        // Arguments are positional, so their sequence has to match IKChapter's constructor;
        // publishStatus is passed before firstPublishedAt, unlike the read order above.
        return IKChapter(
            oid,
            name,
            order,
            parentTitle,
            publishedAt,
            publishStatus,
            firstPublishedAt,
            language,
            thumbnailURL,
            thumbnailAvgColor,
            thumbnailTextColor,
            thumbnailTextBgColor,
            originalCoinPrice,
            inkrExtraCoinPrice,
            nonMemberCoinPrice,
            isPurchasedByCoin,
            isPurchasedBySub,
            scheduledPublished,
            subscriberAccessEndedAt,
            isFirstOnINKR,
            revenueType,
            allowSubscriberBundlePurchaseToReadFree,
            pages,
            rentingPages,
            previewingPages,
            pageTotal,
            createdAt,
            updatedAt,
            shareLink,
            commentThreadId,
            floatingNativeAdsWithBanner,
            floatingNativeAdsWithoutBanner,
            inlineNativeAdsWithBanner,
            inlineNativeAdsWithoutBanner,
            pageNativeAdsWithBanner,
            pageNativeAdsWithoutBanner
        )
    }

    companion object {
        /**
         * Keeps the source order of pages; a missing key gives an empty list. For
         * [{"page":"1","url":"u"}, {"url":"v"}, 7] the result is one page with id 1, and the other
         * two entries are dropped with warnings.
         */
        fun deserializePages(chapterOID: String, key: String, jsonObject: JsonObject): List<IKChapterPage> {
            return if (jsonObject.has(key)) {
                // mapNotNull discards every entry the lambda turns into null, so a malformed
                // element is skipped rather than failing the whole chapter.
                jsonObject.getAsJsonArray(key).mapNotNull { pageJsonElement ->
                    pageJsonElement?.takeIf { it.isJsonObject }?.asJsonObject?.let { pageJsonObject ->
                        kotlin.run {
                            pageJsonObject["page"]?.asString?.let { id ->
                                IKChapterPage(
                                    page = id,
                                    url = pageJsonObject["url"]?.asString.apply {
                                        // apply returns the url unchanged, so a missing url only
                                        // logs and still yields a page whose url is null.
                                        if (this == null) {
                                            Logger.getLogger("Deserializer").log(Level.WARNING, "Page url of $chapterOID is null")
                                        }
                                    }
                                )
                            } ?: kotlin.run {
                                // A missing page id drops the entry; this null also reaches the
                                // outer elvis, so such an entry logs this warning and the one
                                // below.
                                Logger.getLogger("Deserializer").log(Level.WARNING, "Page id of $chapterOID is null")
                                null
                            }
                        }
                    } ?: kotlin.run {
                        // Reached for non-object elements and after the page-id branch above
                        // returns null.
                        Logger.getLogger("Deserializer").log(Level.WARNING, "Deserialize $key asJsonObject fail")
                        null
                    }
                }
            } else emptyList()
        }

        /**
         * An absent key or a null context gives null; otherwise the context deserializes the
         * value, so the adapter it holds for IKNativeAdsBanner decides the result.
         */
        fun deserializeNativeAdsBanner(key: String, jsonObject: JsonObject, context: JsonDeserializationContext?)
                = if (jsonObject.has(key)) {
            // The anonymous TypeToken subclass carries the full type to Gson at runtime.
            context?.deserialize<IKNativeAdsBanner?>(jsonObject[key], object : TypeToken<IKNativeAdsBanner?>() {}.type)
        } else null

        /**
         * Same contract as deserializeNativeAdsBanner, for IKNativeAdsBannerData.
         */
        fun deserializeNativeAdsBannerData(key: String, jsonObject: JsonObject, context: JsonDeserializationContext?)
                = if (jsonObject.has(key)) {
            context?.deserialize<IKNativeAdsBannerData?>(jsonObject[key], object : TypeToken<IKNativeAdsBannerData?>() {}.type)
        } else null
    }
}
