/*
 * Turns a title's ad layout JSON into an ICTitleAdsData holding one ChapterAdData per entry in
 * "chapterList". For each chapter it decodes two inline ad configs, two floating ad configs and
 * two lists of page numbers, one of each with a banner and one without. The inline and floating
 * blocks degrade to null instead of throwing when a required field is missing. The page lists
 * degrade to empty lists.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitleAdsData
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterAdData
import com.weldaren.inkr.reader.domain.entities.chapter.FloatingAd
import com.weldaren.inkr.reader.domain.entities.chapter.FloatingAdData
import com.weldaren.inkr.reader.domain.entities.chapter.FloatingAdPosition
import com.weldaren.inkr.reader.domain.entities.chapter.InlineAd
import com.weldaren.inkr.reader.domain.entities.chapter.InlineAdPosition
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle

import java.lang.reflect.Type

class ICTitleAdsDeserializer : JsonDeserializer<ICTitleAdsData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ICTitleAdsData {
        // A null element, or an object without a "chapterList" array, throws before any chapter is
        // read.
        val jsonObject = json?.asJsonObject
        val chapterList = jsonObject?.get("chapterList")?.asJsonArray
            ?: throw Exception("Basic info JSON string is null")

        // The lambda always builds a ChapterAdData, so the result keeps the order and size of
        // chapterList.
        val data = chapterList.mapNotNull { chapterJson ->
            val chapterObject = chapterJson.asJsonObject
            // A chapter without an "oid" still produces an entry, with a null chapterId.
            val chapterId = chapterObject.get("oid")?.asString
            // An inline ad needs a pageWidth and at least one complete position. Otherwise the
            // whole InlineAd is null.
            val inlineNativeAdsWithBanner =
                chapterObject.get("inlineNativeAdsWithBanner")
                    ?.asJsonObject
                    ?.let { jsonObject ->
                        val pageWidth = jsonObject.get("pageWidth")?.asFloat ?: return@let null
                        val positions =
                            jsonObject.get("positions")
                                ?.asJsonArray
                                ?.mapNotNull { jsonObj ->
                                    val positionObject = jsonObj.asJsonObject ?: return@let null
                                    // A position that lacks either showBottom or startBottom is
                                    // dropped, not treated as an error. For example,
                                    // [{showBottom:0.5},{showBottom:0.8,startBottom:0.2}] keeps
                                    // only the second position.
                                    val showBottom =
                                        positionObject.get("showBottom")?.asFloat ?: return@mapNotNull null
                                    val startBottom =
                                        positionObject.get("startBottom")?.asFloat ?: return@mapNotNull null
                                    InlineAdPosition(showBottom, startBottom)
                                }
                                .orEmpty()
                                .takeIf { it.isNotEmpty() }
                                ?: return@let null
                        InlineAd(pageWidth, positions)
                    }

            // Same rules as the banner variant: pageWidth plus at least one complete position, or
            // null.
            val inlineNativeAdsWithoutBanner = chapterObject.get("inlineNativeAdsWithoutBanner")
                ?.asJsonObject
                ?.let { jsonObject ->
                    val pageWidth = jsonObject.get("pageWidth")?.asFloat ?: return@let null
                    val positions =
                        jsonObject.get("positions")
                            ?.asJsonArray
                            ?.mapNotNull { jsonObj ->
                                val positionObject = jsonObj.asJsonObject ?: return@let null
                                val showBottom =
                                    positionObject.get("showBottom")?.asFloat ?: return@mapNotNull null
                                val startBottom =
                                    positionObject.get("startBottom")?.asFloat ?: return@mapNotNull null
                                InlineAdPosition(showBottom, startBottom)
                            }
                            .orEmpty()
                            .takeIf { it.isNotEmpty() }
                            ?: return@let null
                    InlineAd(pageWidth, positions)
                }

            // A floating ad needs a "type" string and a "data" object. The type is mapped through
            // ReadingStyle.fromValue.
            val floatingNativeAdsWithBanner = chapterObject.get("floatingNativeAdsWithBanner")?.asJsonObject?.let { floatingAdObject ->
                val type = floatingAdObject.get("type")?.asString ?: return@let null
                val data = floatingAdObject.get("data")?.asJsonObject ?: return@let null
                FloatingAd(
                    ReadingStyle.fromValue(type),
                    data.let { jsonObject ->
                        val pageWidth = jsonObject.get("pageWidth")?.asFloat ?: return@let null
                        val positions =
                            jsonObject.get("positions")
                                ?.asJsonArray
                                ?.mapNotNull { jsonObj ->
                                    val positionObject = jsonObj.asJsonObject ?: return@let null
                                    // Floating positions are integer ranges. For example,
                                    // {from:3,to:5} becomes FloatingAdPosition(3, 5), while an
                                    // entry missing "to" is skipped.
                                    val from =
                                        positionObject.get("from")?.asInt ?: return@mapNotNull null
                                    val to =
                                        positionObject.get("to")?.asInt ?: return@mapNotNull null
                                    FloatingAdPosition(from, to)
                                }
                                .orEmpty()
                                .takeIf { it.isNotEmpty() }
                                ?: return@let null
                        FloatingAdData(pageWidth, positions)
                    } ?: return@let null
                )
            }

            // Same decoding as the banner floating ad. A missing type, data, pageWidth or usable
            // position yields null.
            val floatingNativeAdsWithoutBanner = chapterObject.get("floatingNativeAdsWithoutBanner")?.asJsonObject?.let { floatingAdObject ->
                val type = floatingAdObject.get("type")?.asString ?: return@let null
                val data = floatingAdObject.get("data")?.asJsonObject ?: return@let null
                FloatingAd(
                    ReadingStyle.fromValue(type),
                    data.let { jsonObject ->
                        val pageWidth = jsonObject.get("pageWidth")?.asFloat ?: return@let null
                        val positions =
                            jsonObject.get("positions")
                                ?.asJsonArray
                                ?.mapNotNull { jsonObj ->
                                    val positionObject = jsonObj.asJsonObject ?: return@let null
                                    val from =
                                        positionObject.get("from")?.asInt ?: return@mapNotNull null
                                    val to =
                                        positionObject.get("to")?.asInt ?: return@mapNotNull null
                                    FloatingAdPosition(from, to)
                                }
                                .orEmpty()
                                .takeIf { it.isNotEmpty() }
                                ?: return@let null
                        FloatingAdData(pageWidth, positions)
                    } ?: return@let null
                )
            }

            // A missing key gives an empty list. An element that asInt cannot read as a number
            // throws and aborts the whole title.
            val pageNativeAdsWithBanner = chapterObject.get("pageNativeAdsWithBanner")
                ?.asJsonArray
                ?.map { it.asInt }
                .orEmpty()

            val pageNativeAdsWithoutBanner = chapterObject.get("pageNativeAdsWithoutBanner")
                ?.asJsonArray
                ?.map { it.asInt }
                .orEmpty()

            // The arguments are positional, so keep this order in step with ChapterAdData's
            // constructor.
            ChapterAdData(
                chapterId,
                inlineNativeAdsWithBanner,
                inlineNativeAdsWithoutBanner,
                floatingNativeAdsWithBanner,
                floatingNativeAdsWithoutBanner,
                pageNativeAdsWithBanner,
                pageNativeAdsWithoutBanner
            )
        }
        return ICTitleAdsData(data)
    }
}
