/*
 * Builds an ICChapter from a Gson JSON object for one chapter. Scalar fields are read straight
 * from top-level keys. Three page arrays go through the same per-page parsing into ICPage lists.
 * The parent title and the focus-area maps are handed back to the Gson context, and the comment
 * thread is built inline. Optional top-level fields use safe calls, so an absent key becomes null
 * rather than an error, while each page entry reads its url, oid, width, height and type through
 * the asStringNonEmpty and asIntNonNull helpers.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICChapter
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICPage
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICThread
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitle
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail
import com.weldaren.inkr.reader.domain.entities.page.EdgeInset
import com.weldaren.inkr.reader.domain.entities.page.FocusAreaScreenBase
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import com.weldaren.inkr.reader.utils.asIntNonNull
import com.weldaren.inkr.reader.utils.asJsonObjectNonNull
import com.weldaren.inkr.reader.utils.asStringNonEmpty

import java.lang.reflect.Type

/**
 * The generic parameter is nullable, but deserialize returns a non-null ICChapter or throws.
 */
class ICChapterDeserializer : JsonDeserializer<ICChapter?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ICChapter {
        // A null element throws the plain Exception here; a non-object element fails inside Gson's
        // asJsonObject with an IllegalStateException.
        val dictionary = json?.asJsonObject ?: throw Exception("Basic info JSON string is null")

        //region basic info
        val oid = dictionary["oid"]?.asString
        // The safe call only covers an absent key; an explicit JSON null comes back from Gson as a
        // JsonNull element and reaches asString.
        val name = dictionary["name"]?.asString
        val thumbnailUrl = dictionary["thumbnailURL"]?.asString
        // The thumbnail needs a non-empty URL: "" or a missing key gives a null thumbnail, and in
        // that case thumbnailAvgColor is not even read. With a URL present, the average color may
        // still be null.
        val thumbnail = if (thumbnailUrl.isNullOrEmpty()) null else {
            val thumbnailAvgColor = dictionary["thumbnailAvgColor"]?.asString
            ChapterThumbnail(thumbnailUrl, thumbnailAvgColor)
        }
        val order = dictionary["order"]?.asInt
        val totalPage = dictionary["totalPage"]?.asInt
        val firstPublishedDate = ISO8601DateParser.parse(dictionary["firstPublishedDate"]?.asString)
        //endregion

        //region chapterPages
        val chapterPages = ArrayList<ICPage>()
        // A missing chapterPages key leaves the list empty, and the constructor call at the end
        // turns an empty list into null.
        dictionary["chapterPages"]?.asJsonArray?.let {
            for (jo in it) {
                // Each array element must itself be an object, or asJsonObject throws.
                val jpage = jo.asJsonObject
                val url = jpage.asStringNonEmpty("url")
                // The image URL sits on the outer entry, while the id, size, role, colors, safe
                // area and focus area come from its nested "page" object.
                val jpageJO = jpage.asJsonObjectNonNull("page")

                // focusArea stays null when the page has no focusArea key or when no context was
                // passed; otherwise Gson decodes it as a map of FocusAreaScreenBase keyed by
                // string.
                val page = ICPage(
                    id = jpageJO.asStringNonEmpty("oid"),
                    baseUrl = url,
                    width = jpageJO.asIntNonNull("width"),
                    height = jpageJO.asIntNonNull("height"),
                    role = PageRole.fromValue(jpageJO.asStringNonEmpty("type")),
                    // a missing safe area still yields an all-zero inset; right and bottom are measured from the page size
                    safeArea = jpageJO["safeArea"]?.asJsonObject.let { sa ->
                        val safeRight = sa?.get("right")?.asFloat
                        val safeBottom = sa?.get("bottom")?.asFloat
                        val safeTop = sa?.get("top")?.asFloat ?: 0f
                        val safeLeft = sa?.get("left")?.asFloat ?: 0f
                        // EdgeInset takes top, left, right, bottom in that order. Top and left are
                        // used as given, while right and bottom arrive as coordinates and become
                        // distances from the far edges: width 800 with right 760 gives a right
                        // inset of 40, and height 1200 with bottom 1150 gives 50. A zero, negative
                        // or missing value gives 0.
                        EdgeInset(
                            safeTop,
                            safeLeft,
                            if (safeRight != null && safeRight > 0) {
                                // Width is read again through the same helper used for the width
                                // argument above.
                                jpageJO.asIntNonNull("width") - safeRight
                            } else {
                                0f
                            },
                            if (safeBottom != null && safeBottom > 0) {
                                jpageJO.asIntNonNull("height") - safeBottom
                            } else {
                                0f
                            }
                        )
                    },
                    avgColor = jpageJO["pageAvgColor"]?.asString,
                    textColor = jpageJO["pageTextColor"]?.asString,
                    focusArea = jpageJO["focusArea"]?.let { jfocusArea ->
                        context?.deserialize<Map<String, FocusAreaScreenBase>>(
                            jfocusArea,
                            object : TypeToken<Map<String?, FocusAreaScreenBase?>?>() {}.type
                        )
                    }
                )

                // Pages keep the order of the JSON array.
                chapterPages.add(page)
            }
        }
        //endregion

        //region chapterRentingPages
        val chapterRentingPages = ArrayList<ICPage>()
        // Renting pages use exactly the same per-entry parsing as chapterPages, and are also
        // passed on as null when empty.
        dictionary["chapterRentingPages"]?.asJsonArray?.let {
            for (jo in it) {
                val jpage = jo.asJsonObject
                val url = jpage.asStringNonEmpty("url")
                val jpageJO = jpage.asJsonObjectNonNull("page")

                val page = ICPage(
                    id = jpageJO.asStringNonEmpty("oid"),
                    baseUrl = url,
                    width = jpageJO.asIntNonNull("width"),
                    height = jpageJO.asIntNonNull("height"),
                    role = PageRole.fromValue(jpageJO.asStringNonEmpty("type")),
                    // a missing safe area still yields an all-zero inset; right and bottom are measured from the page size
                    safeArea = jpageJO["safeArea"]?.asJsonObject.let { sa ->
                        val safeRight = sa?.get("right")?.asFloat
                        val safeBottom = sa?.get("bottom")?.asFloat
                        val safeTop = sa?.get("top")?.asFloat ?: 0f
                        val safeLeft = sa?.get("left")?.asFloat ?: 0f
                        EdgeInset(
                            safeTop,
                            safeLeft,
                            if (safeRight != null && safeRight > 0) {
                                jpageJO.asIntNonNull("width") - safeRight
                            } else {
                                0f
                            },
                            if (safeBottom != null && safeBottom > 0) {
                                jpageJO.asIntNonNull("height") - safeBottom
                            } else {
                                0f
                            }
                        )
                    },
                    avgColor = jpageJO["pageAvgColor"]?.asString,
                    textColor = jpageJO["pageTextColor"]?.asString,
                    focusArea = jpageJO["focusArea"]?.let { jfocusArea ->
                        context?.deserialize<Map<String, FocusAreaScreenBase>>(
                            jfocusArea,
                            object : TypeToken<Map<String?, FocusAreaScreenBase?>?>() {}.type
                        )
                    }
                )

                chapterRentingPages.add(page)
            }
        }
        //endregion

        //region chapterPreviewingPages
        val chapterPreviewingPages = ArrayList<ICPage>()
        // Previewing pages use the same parsing as well, but the list is passed to ICChapter even
        // when empty, never as null.
        dictionary["chapterPreviewingPages"]?.asJsonArray?.let {
            for (jo in it) {
                val jpage = jo.asJsonObject
                val url = jpage.asStringNonEmpty("url")
                val jpageJO = jpage.asJsonObjectNonNull("page")

                // Same ICPage mapping as the other two page sections.
                val p = ICPage(

                    id = jpageJO.asStringNonEmpty("oid"),
                    baseUrl = url,
                    width = jpageJO.asIntNonNull("width"),
                    height = jpageJO.asIntNonNull("height"),
                    role = PageRole.fromValue(jpageJO.asStringNonEmpty("type")),
                    // a missing safe area still yields an all-zero inset; right and bottom are measured from the page size
                    safeArea = jpageJO["safeArea"]?.asJsonObject.let { sa ->
                        val safeRight = sa?.get("right")?.asFloat
                        val safeBottom = sa?.get("bottom")?.asFloat
                        val safeTop = sa?.get("top")?.asFloat ?: 0f
                        val safeLeft = sa?.get("left")?.asFloat ?: 0f
                        EdgeInset(
                            safeTop,
                            safeLeft,
                            if (safeRight != null && safeRight > 0) {
                                jpageJO.asIntNonNull("width") - safeRight
                            } else {
                                0f
                            },
                            if (safeBottom != null && safeBottom > 0) {
                                jpageJO.asIntNonNull("height") - safeBottom
                            } else {
                                0f
                            }
                        )
                    },
                    avgColor = jpageJO["pageAvgColor"]?.asString,
                    textColor = jpageJO["pageTextColor"]?.asString,
                    focusArea = jpageJO["focusArea"]?.let { jfocusArea ->
                        context?.deserialize<Map<String, FocusAreaScreenBase>>(
                            jfocusArea,
                            object : TypeToken<Map<String?, FocusAreaScreenBase?>?>() {}.type
                        )
                    }
                )

                // Appended in array order.
                chapterPreviewingPages.add(p)
            }
        }
        //endregion

        val isPurchasedByCoin = dictionary["isPurchasedByCoin"]?.asBoolean
        // Purchase flags stay null when their keys are absent, so "not sent" stays distinct from
        // false.
        val isPurchasedBySub = dictionary["isPurchasedBySub"]?.asBoolean
        val allowSubscriberBundlePurchaseToReadFree = dictionary["allowSubscriberBundlePurchaseToReadFree"]?.asBoolean
        // Every price is an optional Int; only discountedPrice, read in the constructor call,
        // falls back to 0.
        val coinPrice = dictionary["coinPrice"]?.asInt
        val originalCoinPrice = dictionary["originalCoinPrice"]?.asInt
        val nonMemberCoinPrice = dictionary["nonMemberCoinPrice"]?.asInt
        val inkrExtraCoinPrice = dictionary["inkrExtraCoinPrice"]?.asInt

        //region revenueStreams
        val revenueStreams = dictionary["revenueStreams"]?.asJsonArray?.map {
            // Every revenueStreams element is read as a string before mapping.
            it.asString
        }?.mapNotNull {
            // mapNotNull drops any value for which RevenueStream.fromValue returns null. An absent
            // array gives a null list, while an empty array gives an empty list.
            RevenueStream.fromValue(it)
        }
        //endregion

        val parentTitle = dictionary["parentTitle"]?.asJsonObject?.let {
            // The nested title is decoded through the context with the ICTitle class; with no
            // context the parent title is null.
            context?.deserialize<ICTitle>(
                it,
                ICTitle::class.java
            )
        }
        // The comment thread is built here, not through the context, and both its fields are
        // optional.
        val commentThread = dictionary["commentThread"]?.asJsonObject?.let {
            ICThread(
                oid = it["oid"]?.asString,
                commentCount = it["commentCount"]?.asInt
            )
        }

        // The discount price comes from the "discountedPrice" key and defaults to 0. The schedule
        // and subscriber-access dates go through the same ISO8601DateParser call as the published
        // date.
        return ICChapter(
            //basic info
            id = oid,
            name = name,
            thumbnail = thumbnail,
            order = order,
            totalPages = totalPage,
            publishedDate = firstPublishedDate,
            chapterPages = chapterPages.takeIf { it.isNotEmpty() },
            chapterRentingPages = chapterRentingPages.takeIf { it.isNotEmpty() },
            isPurchasedByCoin = isPurchasedByCoin,
            coinPrice = coinPrice,
            originalCoinPrice = originalCoinPrice,
            nonMemberCoinPrice = nonMemberCoinPrice,
            inkrExtraCoinPrice = inkrExtraCoinPrice,
            revenueStreams = revenueStreams,

            chapterPreviewingPages = chapterPreviewingPages,

            parentTitle = parentTitle,
            commentThread = commentThread,
            discountPrice = dictionary["discountedPrice"]?.asInt ?: 0,
            isPurchasedBySubs = isPurchasedBySub,
            allowSubscriberBundlePurchase = allowSubscriberBundlePurchaseToReadFree,
            schedulePublishDate = ISO8601DateParser.parse( dictionary["schedulePublishDate"]?.asString),
            subscriberAccessEndedAt = ISO8601DateParser.parse( dictionary["subscriberAccessEndedAt"]?.asString),
            isFirstOnINKR = dictionary["isFirstOnINKR"]?.asBoolean
        )
    }
}
