/*
 * Builds the request bodies that tell the data API which fields, and which nested entities, to
 * return for a set of ids of one entity type. getDataRequestBody switches on ICDEntityType. Titles
 * and chapters go through getTitleRequestBody or getChapterRequestBody, which turn typed request
 * fields into a flat select list plus an includes map and hand both to DataRequestBodyBuilder.
 * Every other type gets a fixed private field list mapped to raw values. getTitleFields and
 * getChapterSelectedFields call each other, and getTitleFields calls itself, to describe nested
 * entities; no state is shared between calls because each call builds fresh lists and maps.
 */
package com.weldaren.inkr.reader.domain.utils

import com.weldaren.inkr.reader.data.icd.model.ICDEntityType
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.CollectionRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.entities.data_request_builder.PromotionRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.RequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField

/**
 * Chooses the field set for one entity type. requestFields only matters for TITLE and CHAPTER: for
 * every other type it is ignored entirely, so passing [TitleRequestField.Essential] with PAGE
 * still yields the full page field list. For TITLE and CHAPTER, an empty list means "request
 * everything" (the type's allFields), not "request nothing". A non-empty list with mixed subtypes
 * throws before any builder is touched.
 */
@Throws(Exception::class)
fun DataRequestBody.Companion.getDataRequestBody(
    entityType: ICDEntityType,
    ids: List<String>,
    requestFields: List<RequestField> = listOf()
) : DataRequestBody {
    // Every ICDEntityType entry has its own branch and each branch returns, so adding an entry to
    // the enum means adding a branch here and in the two-argument overload below.
    when (entityType) {
        ICDEntityType.TITLE -> {
            // This is a type check, like the one used for chapters: any TitleRequestField passes,
            // whatever data it carries. An empty list always passes.
            val isMatch = requestFields.all { it is TitleRequestField }
            // Example: [TitleRequestField.Essential, ChapterRequestField.Essential] fails the
            // check and throws here, and nothing is built.
            if (!isMatch) throw Exception("All request fields must be in the same type!")
            // An empty list falls back to TitleRequestField.allFields, so a default call asks for
            // every title field that getTitleFields knows how to map.
            return if (requestFields.isEmpty()) getTitleRequestBody(ids, TitleRequestField.allFields) else
            {
                // The cast cannot throw, because isMatch has already confirmed that every element
                // is a TitleRequestField.
                getTitleRequestBody(ids, requestFields.map { it as TitleRequestField })
            }
        }
        ICDEntityType.CHAPTER -> {
            // The chapter branch follows the same rule as the title branch: every element must be
            // a ChapterRequestField, and an empty list passes the check.
            val isMatch = requestFields.all { it is ChapterRequestField }
            if (!isMatch) throw Exception("All request fields must be in the same type!")
            // An empty list falls back to ChapterRequestField.allFields rather than producing an
            // empty select list.
            return if (requestFields.isEmpty()) getChapterRequestBody(ids, ChapterRequestField.allFields) else
            {
                // The cast cannot throw once the all-check above has passed.
                getChapterRequestBody(ids, requestFields.map { it as ChapterRequestField   })
            }

        }
        ICDEntityType.PAGE -> {
            // Unlike the builder-based title and chapter paths, ids are handed straight to the
            // constructor, so an empty ids list is passed through unchanged instead of being left
            // unset. The fields become the raw values of each DataRequestField.
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForPage().map { it.value })
        }
        ICDEntityType.IMAGE -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForImage().map { it.value })
        }
        ICDEntityType.GENRE -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForGenre().map { it.value })
        }
        ICDEntityType.KEYWORD -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForKeyword().map { it.value })
        }
        ICDEntityType.CREATOR -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForCreator().map { it.value })
        }
        ICDEntityType.THREAD -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForThread().map { it.value })
        }
        ICDEntityType.COMMENT -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForComment().map { it.value })
        }
        ICDEntityType.COLLECTION -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForCollection().map { it.value })
        }
        ICDEntityType.PROMOTION -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForPromotion().map { it.value })
        }
        ICDEntityType.USER -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForUser().map { it.value })
        }
    }
}

/**
 * Behaves the same as the three-argument version called with an empty field list, but it has no
 * type check and cannot throw. A call that supplies only entityType and ids resolves to this
 * overload, because Kotlin prefers a candidate that needs no default arguments.
 */
fun DataRequestBody.Companion.getDataRequestBody(
    entityType: ICDEntityType,
    ids: List<String>
) : DataRequestBody {
    when(entityType){
        ICDEntityType.TITLE -> {
            // Always asks for every title field, which matches the empty-list fallback in the
            // overload above.
            return getTitleRequestBody(ids, TitleRequestField.allFields)
        }
        ICDEntityType.CHAPTER -> {
            return getChapterRequestBody(ids, ChapterRequestField.allFields)
        }
        ICDEntityType.PAGE -> {
            // The non-title branches are identical to the overload above: a fixed list per type,
            // mapped to raw values, with ids passed as given.
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForPage().map { it.value })
        }
        ICDEntityType.IMAGE -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForImage().map { it.value })
        }
        ICDEntityType.GENRE -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForGenre().map { it.value })
        }
        ICDEntityType.KEYWORD -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForKeyword().map { it.value })
        }
        ICDEntityType.CREATOR -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForCreator().map { it.value })
        }
        ICDEntityType.THREAD -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForThread().map { it.value })
        }
        ICDEntityType.COMMENT -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForComment().map { it.value })
        }
        ICDEntityType.COLLECTION -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForCollection().map { it.value })
        }
        ICDEntityType.PROMOTION -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForPromotion().map { it.value })
        }
        ICDEntityType.USER -> {
            return DataRequestBody(ids, DataRequestBody.getAllFieldsForUser().map { it.value })
        }
    }
}

/**
 * Each call builds a fresh mutable list, so callers can never share or change one another's
 * result. The fields are sent in the order they are added; here the page's colors, size, order,
 * safe area and timestamps are requested along with its Oid.
 */
private fun DataRequestBody.Companion.getAllFieldsForPage(): List<DataRequestField> {
    val result = mutableListOf<DataRequestField>()

    result.add(DataRequestField.Oid)
    result.add(DataRequestField.CreatedAt)
    result.add(DataRequestField.FocusArea)
    result.add(DataRequestField.Width)
    result.add(DataRequestField.Height)
    result.add(DataRequestField.Order)
    result.add(DataRequestField.PageAvgColor)
    result.add(DataRequestField.PageBgColor)
    result.add(DataRequestField.PageTextColor)
    result.add(DataRequestField.PageTextBgColor)
    result.add(DataRequestField.SafeArea)
    result.add(DataRequestField.Type)
    result.add(DataRequestField.UpdatedAt)

    return result
}

/**
 * Covers the image asset fields. Apart from SafeArea, which the page list also uses, every field
 * here is an ImageAsset* field.
 */
private fun DataRequestBody.Companion.getAllFieldsForImage(): List<DataRequestField> {
    val result = mutableListOf<DataRequestField>()

    result.add(DataRequestField.Oid)
    result.add(DataRequestField.ImageAssetAvgColor)
    result.add(DataRequestField.ImageAssetBgColor)
    result.add(DataRequestField.ImageAssetTextColor)
    result.add(DataRequestField.ImageAssetTextBgColor)
    result.add(DataRequestField.ImageAssetWidth)
    result.add(DataRequestField.ImageAssetHeight)
    result.add(DataRequestField.ImageAssetFace)
    result.add(DataRequestField.ImageAssetSquareArea)
    result.add(DataRequestField.SafeArea)
    result.add(DataRequestField.ImageAssetURL)

    return result
}

/**
 * Genres get identity, name, extras, their genre type and the update time.
 */
private fun DataRequestBody.Companion.getAllFieldsForGenre(): List<DataRequestField> {
    val result = mutableListOf<DataRequestField>()

    result.add(DataRequestField.Oid)
    result.add(DataRequestField.Extras)
    result.add(DataRequestField.Name)
    result.add(DataRequestField.GenreType)
    result.add(DataRequestField.UpdatedAt)

    return result
}

/**
 * Keywords get the same fields as genres except GenreType.
 */
private fun DataRequestBody.Companion.getAllFieldsForKeyword(): List<DataRequestField> {
    val result = mutableListOf<DataRequestField>()

    result.add(DataRequestField.Oid)
    result.add(DataRequestField.Extras)
    result.add(DataRequestField.Name)
    result.add(DataRequestField.UpdatedAt)

    return result
}

/**
 * Creators add an avatar URL, both timestamps and their Titles on top of the shared identity, name
 * and extras fields.
 */
private fun DataRequestBody.Companion.getAllFieldsForCreator(): List<DataRequestField> {
    val result = mutableListOf<DataRequestField>()

    result.add(DataRequestField.Oid)
    result.add(DataRequestField.Extras)
    result.add(DataRequestField.Name)
    result.add(DataRequestField.AvatarURL)
    result.add(DataRequestField.UpdatedAt)
    result.add(DataRequestField.CreatedAt)
    result.add(DataRequestField.Titles)

    return result
}

private fun DataRequestBody.Companion.getAllFieldsForThread(): List<DataRequestField> {
    val result = mutableListOf<DataRequestField>()

    return result
}

/**
 * Comment fields include the links to the parent comment, the user and the thread by OID, plus
 * like and reply counters and the latest replies.
 */
private fun DataRequestBody.Companion.getAllFieldsForComment(): List<DataRequestField> {
    val result = mutableListOf<DataRequestField>()

    result.add(DataRequestField.Oid)
    result.add(DataRequestField.IsLiked)
    result.add(DataRequestField.CreatedAt)
    result.add(DataRequestField.Payload)
    result.add(DataRequestField.ParentCommentOID)
    result.add(DataRequestField.LatestReplies)
    result.add(DataRequestField.UserOID)
    result.add(DataRequestField.LikeCount)
    result.add(DataRequestField.ThreadOID)
    result.add(DataRequestField.ReplyCount)

    return result
}

/**
 * This list has six fields. CollectionRequestField.All in getCollectionRequestBody asks for eight,
 * adding CollectionId and UpdatedAt, so the two collection paths return different sets.
 */
private fun DataRequestBody.Companion.getAllFieldsForCollection(): List<DataRequestField> {
    val result = mutableListOf<DataRequestField>()

    result.add(DataRequestField.Oid)
    result.add(DataRequestField.CollectionEndDate)
    result.add(DataRequestField.CollectionStartDate)
    result.add(DataRequestField.CollectionName)
    result.add(DataRequestField.CollectionStatus)
    result.add(DataRequestField.CollectionSubText)

    return result
}

/**
 * These seven fields are exactly the ones that PromotionRequestField.All selects in
 * getPromotionRequestBody.
 */
private fun DataRequestBody.Companion.getAllFieldsForPromotion(): List<DataRequestField> {
    val result = mutableListOf<DataRequestField>()

    result.add(DataRequestField.Oid)
    result.add(DataRequestField.PromotionName)
    result.add(DataRequestField.PromotionSubText)
    result.add(DataRequestField.PromotionStartDate)
    result.add(DataRequestField.PromotionEndDate)
    result.add(DataRequestField.PromotionType)
    result.add(DataRequestField.PromotionStatus)

    return result
}

/**
 * Users are only asked for their Oid and their purchased chapters.
 */
private fun DataRequestBody.Companion.getAllFieldsForUser(): List<DataRequestField> {
    val result = mutableListOf<DataRequestField>()

    result.add(DataRequestField.Oid)
    result.add(DataRequestField.PurchasedChapters)

    return result
}

/**
 * Builds a title request from already-typed fields. Unlike getDataRequestBody, an empty
 * requestFields here gives an empty select list and no includes; there is no fallback to
 * allFields.
 */
fun DataRequestBody.Companion.getTitleRequestBody(
    ids: List<String>,
    requestFields: List<TitleRequestField>
) : DataRequestBody {
    val requestBodyBuilder = DataRequestBodyBuilder.builder()
    // Ids are only set when the list is non-empty, so an empty list leaves the builder's ids at
    // whatever default it has rather than sending an empty array.
    if (ids.isNotEmpty()) requestBodyBuilder.ids(ids)
    // The first element of the pair is the flat select list and the second is the includes map for
    // nested entities; both come from the same single pass over requestFields.
    val (selectFields, includes) = getTitleFields(requestFields)
    return requestBodyBuilder
        .addSelectFields(selectFields)
        .addIncludes(includes)
        .build()
}

/**
 * Because ids defaults to an empty list, a caller can pass only requestFields and get a chapter
 * request with no ids set.
 */
fun DataRequestBody.Companion.getChapterRequestBody(
    ids: List<String> = listOf(),
    requestFields: List<ChapterRequestField>
) : DataRequestBody {
    val requestBodyBuilder = DataRequestBodyBuilder.builder()
    if (ids.isNotEmpty()) requestBodyBuilder.ids(ids)
    // getChapterSelectedFields is private, so this function and the title Chapters and
    // ScheduleChapters branches are its only ways in.
    val (selectFields, includes) = getChapterSelectedFields(requestFields)
    return requestBodyBuilder
        .addSelectFields(selectFields)
        .addIncludes(includes)
        .build()
}

/**
 * Ids may be null here; both null and empty leave ids unset. Promotion requests never carry
 * includes. Nothing removes repeated entries: [All, Name] yields eight select fields, with
 * PromotionName appearing twice.
 */
fun DataRequestBody.Companion.getPromotionRequestBody(
    ids: List<String>?,
    requestFields: List<PromotionRequestField>
): DataRequestBody {
    val selectedFields: MutableList<DataRequestField> = mutableListOf()

    val requestBodyBuilder = DataRequestBodyBuilder.builder()
    if (!ids.isNullOrEmpty()) {
        requestBodyBuilder.ids(ids)
    }

    //handle api select
    for (field in requestFields) {
        // Each request field is expanded in list order, so the order of the select list follows
        // the order of the caller's fields.
        when (field) {
            is PromotionRequestField.All -> {
                selectedFields.addAll(
                    listOf(
                        DataRequestField.Oid,
                        DataRequestField.PromotionName,
                        DataRequestField.PromotionSubText,
                        DataRequestField.PromotionStartDate,
                        DataRequestField.PromotionEndDate,
                        DataRequestField.PromotionType,
                        DataRequestField.PromotionStatus,
                    )
                )
            }
            is PromotionRequestField.Name -> {
                selectedFields.addAll(
                    listOf(
                        DataRequestField.PromotionName,
                    )
                )
            }
        }
    }

    // An empty requestFields reaches the builder as an empty select list; there is no all-fields
    // fallback on this path.
    return requestBodyBuilder
        .addSelectFields(selectedFields)
        .build()
}

/**
 * Follows the same shape as getPromotionRequestBody: nullable ids, no includes, and duplicates
 * kept. [All, Name] yields nine entries, with CollectionName appearing twice.
 */
fun DataRequestBody.Companion.getCollectionRequestBody(
    ids: List<String>?,
    requestFields: List<CollectionRequestField>
): DataRequestBody {
    val selectedFields: MutableList<DataRequestField> = mutableListOf()

    val requestBodyBuilder = DataRequestBodyBuilder.builder()

    // A null or empty ids list leaves ids unset on the builder.
    if (!ids.isNullOrEmpty()) {
        requestBodyBuilder.ids(ids)
    }

    //handle api select
    for (field in requestFields) {
        when (field) {
            is CollectionRequestField.All -> {
                // All asks for CollectionId and UpdatedAt in addition to the six fields used by
                // the fixed collection list earlier in this file.
                selectedFields.addAll(
                    listOf(
                        DataRequestField.CollectionId,
                        DataRequestField.UpdatedAt,
                        DataRequestField.Oid,
                        DataRequestField.CollectionName,
                        DataRequestField.CollectionSubText,
                        DataRequestField.CollectionStartDate,
                        DataRequestField.CollectionEndDate,
                        DataRequestField.CollectionStatus,
                    )
                )
            }

            is CollectionRequestField.Name -> selectedFields.add(DataRequestField.CollectionName)
        }
    }

    // The builder receives only select fields; collections are never expanded into nested entities
    // here.
    return requestBodyBuilder
        .addSelectFields(selectedFields)
        .build()
}

/**
 * Maps each TitleRequestField to one or more API fields, in input order, and records an include
 * entry for any field that points at a nested entity. The select list keeps repeats, while
 * includes is keyed by DataRequestKey value, so a later put under the same key replaces an earlier
 * one. It calls itself for related and similar titles, and reaches getChapterSelectedFields
 * through the chapter branches; how deep the result nests is decided by how deeply the caller's
 * request fields nest.
 */
fun DataRequestBody.Companion.getTitleFields(
    requestFields: List<TitleRequestField>
) : Pair<List<DataRequestField>, HashMap<String, DataIncludedRequestBody>> {
    // This is collected as a list, not a set, so two request fields that share an API field (for
    // example Essential and LikedCount never overlap, but ExtraInfo and Essential could if
    // extended) each contribute their own entries.
    val selectedFields: MutableList<DataRequestField> = mutableListOf()
    // A HashMap keeps no insertion order, so the order of include entries in the request is not
    // tied to the order of requestFields.
    val includes = HashMap<String, DataIncludedRequestBody>()

    //handle api select
    for (field in requestFields) {
        // Simple fields add only to selectedFields. The branches below that reference other
        // entities also put an entry in includes, telling the API which fields of that nested
        // entity to return.
        when(field) {
            is TitleRequestField.Essential -> selectedFields.addAll(listOf(DataRequestField.Oid, DataRequestField.Name, DataRequestField.IsAvailable))
            is TitleRequestField.Thumbnail -> selectedFields.addAll(listOf(DataRequestField.ThumbnailURL, DataRequestField.ThumbnailAvgColor))
            is TitleRequestField.LastUpdated -> selectedFields.add(DataRequestField.UpdatedAt)
            is TitleRequestField.ReleaseFrequency -> selectedFields.add(DataRequestField.ReleaseFrequency)
            is TitleRequestField.ReleaseStatus -> selectedFields.add(DataRequestField.ReleaseStatus)
            is TitleRequestField.TotalPublishedChapters -> selectedFields.add(DataRequestField.TotalPublishedChapters)
            is TitleRequestField.FirstChapterPublishedDate -> selectedFields.add(DataRequestField.FirstChapterFirstPublishedDate)
            is TitleRequestField.LatestChapterPublishedDate -> selectedFields.add(DataRequestField.LatestChapterFirstPublishedDate)
            is TitleRequestField.ExtraInfo -> selectedFields.addAll(listOf(DataRequestField.Alias, DataRequestField.Color, DataRequestField.OriginMedia, DataRequestField.Extras, DataRequestField.Artworks))
            is TitleRequestField.Summary -> selectedFields.addAll(listOf(DataRequestField.Summary, DataRequestField.Description))
            is TitleRequestField.ReadingInfo -> selectedFields.addAll(listOf(DataRequestField.ReadingStyle, DataRequestField.ReadingDirection, DataRequestField.EnableSmartZoom, DataRequestField.EnableSafeArea))
            is TitleRequestField.AdsInfo -> selectedFields.add(DataRequestField.PagesReadBeforeFullscreenAds)
            is TitleRequestField.ChapterReadCount -> selectedFields.add(DataRequestField.ChapterReadCount)
            is TitleRequestField.PageReadCount -> selectedFields.add(DataRequestField.PageReadCount)
            is TitleRequestField.LikedCount -> selectedFields.add(DataRequestField.LikeCount)
            is TitleRequestField.SubscribedCount -> selectedFields.add(DataRequestField.SubscribedCount)
            is TitleRequestField.RealTimeReadCount -> selectedFields.add(DataRequestField.RealTimeReadCount)
            is TitleRequestField.DailyReadCount -> selectedFields.add(DataRequestField.DailyReadCount)
            is TitleRequestField.StyleOrigin -> selectedFields.add(DataRequestField.StyleOrigin)
            is TitleRequestField.AgeRating -> selectedFields.add(DataRequestField.AgeRating)
            is TitleRequestField.LogotypeResources -> {
                // The character and logotype images are asset references and get include entries
                // below; the two colors are plain values and need none.
                selectedFields.addAll(listOf(DataRequestField.LogotypeCharacterImage, DataRequestField.LogotypeLogotypeImage, DataRequestField.LogotypeBgColor, DataRequestField.LogotypeTextColor))
                // apply is only used to scope the puts on the includes map; its return value is
                // discarded.
                includes.apply {
                    // The map key and the builder key are both LogotypeCharacterImage. The fields
                    // list the image asset's URL, size, colors, safe area, face and square area.
                    put(DataRequestKey.LogotypeCharacterImage.value, DataIncludedRequestBodyBuilder.builder()
                        .key(DataRequestKey.LogotypeCharacterImage)
                        .fields(listOf(
                            DataRequestField.Oid,
                            DataRequestField.ImageAssetURL,
                            DataRequestField.ImageAssetWidth,
                            DataRequestField.ImageAssetHeight,
                            DataRequestField.ImageAssetAvgColor,
                            DataRequestField.ImageAssetBgColor,
                            DataRequestField.ImageAssetBgColor,
                            DataRequestField.ImageAssetTextColor,
                            DataRequestField.ImageAssetTextBgColor,
                            DataRequestField.SafeArea,
                            DataRequestField.ImageAssetFace,
                            DataRequestField.ImageAssetSquareArea
                        )).build()
                    )
                    // The logotype image gets the same asset field list under its own key.
                    put(DataRequestKey.LogotypeLogotypeImage.value, DataIncludedRequestBodyBuilder.builder()
                        .key(DataRequestKey.LogotypeLogotypeImage)
                        .fields(listOf(
                            DataRequestField.Oid,
                            DataRequestField.ImageAssetURL,
                            DataRequestField.ImageAssetWidth,
                            DataRequestField.ImageAssetHeight,
                            DataRequestField.ImageAssetAvgColor,
                            DataRequestField.ImageAssetBgColor,
                            DataRequestField.ImageAssetBgColor,
                            DataRequestField.ImageAssetTextColor,
                            DataRequestField.ImageAssetTextBgColor,
                            DataRequestField.SafeArea,
                            DataRequestField.ImageAssetFace,
                            DataRequestField.ImageAssetSquareArea
                        )).build()
                    )
                }
            }
            is TitleRequestField.CommentInfo -> {
                // Only CommentThread is a nested entity; CommentTotalCount is a plain value and
                // gets no include entry.
                selectedFields.addAll(listOf(DataRequestField.CommentThread, DataRequestField.CommentTotalCount))
                includes.apply {
                    // For the thread, only its Oid and CommentCount are requested.
                    put(DataRequestKey.CommentThread.value, DataIncludedRequestBodyBuilder.builder()
                            .key(DataRequestKey.CommentThread)
                            .fields(listOf(
                                DataRequestField.Oid,
                                DataRequestField.CommentCount,
                            )).build()
                    )
                }
            }
            is TitleRequestField.BulkDiscountEnable -> selectedFields.add(DataRequestField.BulkDiscountEnable)
            is TitleRequestField.Audiences -> selectedFields.add(DataRequestField.AudienceList)
            is TitleRequestField.DailyRank -> selectedFields.add(DataRequestField.DailyRank)
            is TitleRequestField.AllTimeRank -> selectedFields.add(DataRequestField.AllTimeRank)
            is TitleRequestField.MonetizationInfo -> {
                // MonetizationInfo expands into six price and chapter-count fields with no
                // includes.
                selectedFields.addAll(listOf(
                    DataRequestField.CoinPerChapter,
                    DataRequestField.CoinOnlyListedCoinPrice,
                    DataRequestField.ListedCoinPrice,
                    DataRequestField.TotalCoinOnlyChapters,
                    DataRequestField.TotalSubscriptionChapters,
                    DataRequestField.MonetizationType
                ))
            }
            is TitleRequestField.IsRemovedFromSale -> selectedFields.add(DataRequestField.IsRemovedFromSale)
            is TitleRequestField.IsExplicit -> selectedFields.add(DataRequestField.IsExplicit)
            is TitleRequestField.TitleScheduledMonetizationConfig -> selectedFields.add(DataRequestField.TitleScheduledMonetizationConfig)
            is TitleRequestField.ChapterScheduledMonetizationConfig -> selectedFields.add(DataRequestField.ChapterScheduledMonetizationConfig)
            is TitleRequestField.ShareLink -> selectedFields.add(DataRequestField.ShareLink)
            is TitleRequestField.SubscriberBundleEnabled -> selectedFields.add(DataRequestField.SubscriberBundleEnabled)
            is TitleRequestField.SubscriberAccessTimeInSecs -> selectedFields.add(DataRequestField.SubscriberAccessTimeInSecs)
            is TitleRequestField.NearestSchedulePublishChapterDate -> selectedFields.add(DataRequestField.NearestSchedulePublishChapterDate)
            is TitleRequestField.ComingSoonChapterStats -> selectedFields.add(DataRequestField.ComingSoonChapterStats)
            is TitleRequestField.Chapters -> {
                // The nested chapter list takes its fields from the caller's own chapter request
                // carried in field.dataRequestingValue. The first element of the resulting pair
                // becomes the nested fields and the second becomes the nested includes. No key is
                // set on this included body, unlike the comment thread.
                selectedFields.add(DataRequestField.ChapterList)
                includes.apply {
                    // The entry is stored under DataRequestKey.ChapterList, and a second Chapters
                    // field in the same list would replace it.
                    put(DataRequestKey.ChapterList.value, DataIncludedRequestBodyBuilder.builder()
                        .fields(getChapterSelectedFields(field.dataRequestingValue.fields).first)
                        .includes(getChapterSelectedFields(field.dataRequestingValue.fields).second)
                        .build()
                    )
                }
            }
            is TitleRequestField.IKChapters -> selectedFields.add(DataRequestField.ChapterList)
            is TitleRequestField.ScheduleChapters -> {
                // Scheduled chapters use the same nested shape as Chapters, stored under the
                // ScheduleChapterList key. The IK variants below add only the list field and put
                // no include entry.
                selectedFields.add(DataRequestField.ScheduleChapterList)
                includes.apply {
                   put(DataRequestKey.ScheduleChapterList.value, DataIncludedRequestBodyBuilder.builder()
                       .fields(getChapterSelectedFields(field.dataRequestingValue.fields).first)
                       .includes(getChapterSelectedFields(field.dataRequestingValue.fields).second)
                       .build()
                   )
                }
            }
            is TitleRequestField.ChapterDailyUpdates -> selectedFields.add(DataRequestField.ChapterDailyUpdates)
            is TitleRequestField.IKScheduleChapters -> selectedFields.add(DataRequestField.ScheduleChapterList)
            is TitleRequestField.Credits -> {
                // The creators list is requested with a fixed set of creator fields: Oid, Name,
                // AvatarURL and UpdatedAt.
                selectedFields.add(DataRequestField.TitleCreators)
                includes.apply {
                    // The map entry uses the TitleCreators value, while the included body's own
                    // key is set to Creator.
                    put(DataRequestKey.TitleCreators.value, DataIncludedRequestBodyBuilder.builder()
                        .key(DataRequestKey.Creator)
                        .fields(listOf(DataRequestField.Oid, DataRequestField.Name, DataRequestField.AvatarURL, DataRequestField.UpdatedAt))
                        .build()
                    )
                }
            }
            is TitleRequestField.KeyGenres -> {
                // Key genres request the genre fields of the fixed genre list except Extras.
                selectedFields.add(DataRequestField.KeyGenreList)
                includes.apply {
                    put(DataRequestKey.KeyGenreList.value, DataIncludedRequestBodyBuilder.builder()
                        .fields(listOf(
                            DataRequestField.Oid,
                            DataRequestField.Name,
                            DataRequestField.UpdatedAt,
                            DataRequestField.GenreType
                        ))
                        .build()
                    )
                }
            }
            is TitleRequestField.DefaultBookCover -> {
                // The cover asks for the same image fields as the thumbnails below, except
                // ImageAssetSquareArea.
                selectedFields.add(DataRequestField.DefaultBookCover)
                includes.apply {
                    put(DataRequestKey.DefaultBookCover.value, DataIncludedRequestBodyBuilder.builder()
                        .fields(listOf(
                            DataRequestField.Oid,
                            DataRequestField.ImageAssetURL,
                            DataRequestField.ImageAssetWidth,
                            DataRequestField.ImageAssetHeight,
                            DataRequestField.ImageAssetAvgColor,
                            DataRequestField.ImageAssetBgColor,
                            DataRequestField.ImageAssetBgColor,
                            DataRequestField.ImageAssetTextColor,
                            DataRequestField.ImageAssetTextBgColor,
                            DataRequestField.SafeArea,
                            DataRequestField.ImageAssetFace
                        ))
                        .build()
                    )
                }
            }
            is TitleRequestField.ThumbnailImage -> {
                // The thumbnail image gets the full image asset field list, including the square
                // area, under its own key.
                selectedFields.add(DataRequestField.ThumbnailImage)
                includes.apply {
                    put(DataRequestKey.ThumbnailImage.value, DataIncludedRequestBodyBuilder.builder()
                        .fields(listOf(
                            DataRequestField.Oid,
                            DataRequestField.ImageAssetURL,
                            DataRequestField.ImageAssetWidth,
                            DataRequestField.ImageAssetHeight,
                            DataRequestField.ImageAssetAvgColor,
                            DataRequestField.ImageAssetBgColor,
                            DataRequestField.ImageAssetBgColor,
                            DataRequestField.ImageAssetTextColor,
                            DataRequestField.ImageAssetTextBgColor,
                            DataRequestField.SafeArea,
                            DataRequestField.ImageAssetFace,
                            DataRequestField.ImageAssetSquareArea
                        ))
                        .build()
                    )
                }
            }
            is TitleRequestField.SquareThumbnailImage -> {
                // The square thumbnail uses the same image field list under SquareThumbnailImage.
                selectedFields.add(DataRequestField.SquareThumbnailImage)
                includes.apply {
                    put(DataRequestKey.SquareThumbnailImage.value, DataIncludedRequestBodyBuilder.builder()
                        .fields(listOf(
                            DataRequestField.Oid,
                            DataRequestField.ImageAssetURL,
                            DataRequestField.ImageAssetWidth,
                            DataRequestField.ImageAssetHeight,
                            DataRequestField.ImageAssetAvgColor,
                            DataRequestField.ImageAssetBgColor,
                            DataRequestField.ImageAssetBgColor,
                            DataRequestField.ImageAssetTextColor,
                            DataRequestField.ImageAssetTextBgColor,
                            DataRequestField.SafeArea,
                            DataRequestField.ImageAssetFace,
                            DataRequestField.ImageAssetSquareArea
                        ))
                        .build()
                    )
                }
            }
            is TitleRequestField.ArtworkBookCovers -> {
                // Artwork book covers use the same image field list under ArtworkBookCovers.
                selectedFields.add(DataRequestField.ArtworkBookCovers)
                includes.apply {
                    put(DataRequestKey.ArtworkBookCovers.value, DataIncludedRequestBodyBuilder.builder()
                        .fields(listOf(
                            DataRequestField.Oid,
                            DataRequestField.ImageAssetURL,
                            DataRequestField.ImageAssetWidth,
                            DataRequestField.ImageAssetHeight,
                            DataRequestField.ImageAssetAvgColor,
                            DataRequestField.ImageAssetBgColor,
                            DataRequestField.ImageAssetBgColor,
                            DataRequestField.ImageAssetTextColor,
                            DataRequestField.ImageAssetTextBgColor,
                            DataRequestField.SafeArea,
                            DataRequestField.ImageAssetFace,
                            DataRequestField.ImageAssetSquareArea
                        ))
                        .build()
                    )
                }
            }
            is TitleRequestField.RelatedTitles -> {
                // Recursion: the nested title request is mapped by this same function. Its own
                // includes are kept inside this entry rather than merged into the outer map, so a
                // related title's thumbnail include stays nested under RelatedTitles.
                selectedFields.add(DataRequestField.RelatedTitles)
                // The destructured names fields and include are local to this branch and shadow
                // nothing; the outer map is still referred to as includes.
                val (fields, include) = getTitleFields(field.dataRequestingValue.fields)
                includes.apply {
                    put(DataRequestKey.RelatedTitles.value, DataIncludedRequestBodyBuilder.builder()
                        .fields(fields)
                        .key(DataRequestKey.Title)
                        .build().apply {
                            // The nested includes are assigned after build() because this builder
                            // chain sets only fields and key.
                            this.includes = include
                        }
                    )
                }
            }
            is TitleRequestField.IKRelatedTitles -> selectedFields.add(DataRequestField.RelatedTitles)
            is TitleRequestField.SimilarTitles -> {
                // Similar titles follow the same recursive shape as related titles, but the
                // included body's key is SimilarTitles instead of Title.
                selectedFields.add(DataRequestField.SimilarTitles)
                val (fields, include) = getTitleFields(field.dataRequestingValue.fields)
                includes.apply {
                    put(DataRequestKey.SimilarTitles.value, DataIncludedRequestBodyBuilder.builder()
                        .fields(fields)
                        .key(DataRequestKey.SimilarTitles)
                        .build().apply {
                            // As with related titles, the nested includes are attached to the
                            // built body and not flattened into the outer map.
                            this.includes = include
                        }
                    )
                }
            }
            is TitleRequestField.IKSimilarTitles -> selectedFields.add(DataRequestField.SimilarTitles)
            is TitleRequestField.OriginalLanguage -> selectedFields.add(DataRequestField.OriginalLanguage)
            is TitleRequestField.IsINKRLocalized -> selectedFields.add(DataRequestField.IsINKRLocalized)
            is TitleRequestField.ReleaseSchedule -> selectedFields.addAll(
                listOf(
                    DataRequestField.IsSimulpub,
                    DataRequestField.ScheduleType,
                    DataRequestField.ScheduleAutoConfiguration,
                    DataRequestField.ScheduleDisplay,
                    DataRequestField.NoOfPublishedChaptersLast7Days,
                    DataRequestField.NoOfPublishedChaptersLast14Days
                )
            )
        }
    }

    // The returned list is the mutable list typed as read-only. An empty requestFields returns an
    // empty list and an empty map.
    return Pair(selectedFields, includes)
}


/**
 * Chapter counterpart of getTitleFields, returning the same pair of select list and includes map.
 * It is used by getChapterRequestBody and by the title Chapters and ScheduleChapters branches, and
 * it calls back into getTitleFields for ParentTitle.
 */
private fun DataRequestBody.Companion.getChapterSelectedFields(
    requestFields: List<ChapterRequestField>
) : Pair<List<DataRequestField>, HashMap<String, DataIncludedRequestBody>> {
    val selectedFields: MutableList<DataRequestField> = mutableListOf()
    val includes = HashMap<String, DataIncludedRequestBody>()

    for (field in requestFields) {
        // Fields are expanded in input order. The list keeps repeats, while includes entries with
        // the same key replace one another.
        when (field) {
            is ChapterRequestField.Essential -> selectedFields.addAll(listOf(DataRequestField.Oid, DataRequestField.Name, DataRequestField.Order))
            is ChapterRequestField.Thumbnail -> selectedFields.addAll(listOf(DataRequestField.ThumbnailURL, DataRequestField.ThumbnailAvgColor, DataRequestField.ThumbnailTextColor, DataRequestField.ThumbnailTextBgColor))
            is ChapterRequestField.BasicInfo -> selectedFields.addAll(listOf(DataRequestField.PublishedDate, DataRequestField.FirstPublishedDate, DataRequestField.TotalPage))
            is ChapterRequestField.ComingSoon -> selectedFields.add(DataRequestField.SchedulePublishDate)
            is ChapterRequestField.MonetizationInfo -> selectedFields.addAll(listOf(
                DataRequestField.CoinPrice,
                DataRequestField.OriginalCoinPrice,
                DataRequestField.NonMemberCoinPrice,
                DataRequestField.InkrExtraCoinPrice,
                DataRequestField.RevenueStreams,
                DataRequestField.RevenueType,
                DataRequestField.IsPurchasedByCoin,
                DataRequestField.IsPurchasedBySubs
            ))
            is ChapterRequestField.DiscountPrice -> selectedFields.add(DataRequestField.DiscountPrice)
            is ChapterRequestField.SubscriberEndedAt -> selectedFields.add(DataRequestField.SubscriberAccessEndedAt)
            is ChapterRequestField.CommentInfo -> {
                // The comment thread include is identical to the one in getTitleFields: the
                // thread's Oid and its CommentCount.
                selectedFields.addAll(listOf(DataRequestField.CommentThread, DataRequestField.CommentTotalCount))
                includes.apply {
                    put(DataRequestKey.CommentThread.value, DataIncludedRequestBodyBuilder.builder()
                        .key(DataRequestKey.CommentThread)
                        .fields(listOf(
                            DataRequestField.Oid,
                            DataRequestField.CommentCount,
                        )).build()
                    )
                }
            }
            is ChapterRequestField.ReadingProgress -> {}
            is ChapterRequestField.IsFirstOnINKR -> {}
            is ChapterRequestField.AllowSubscriberBundlePurchase -> selectedFields.add(DataRequestField.AllowSubscriberBundlePurchase)
            is ChapterRequestField.ParentTitle -> {
                // The parent title is described by a nested title request, so a chapter can bring
                // back its title's fields, and those can in turn include further titles or
                // chapters.
                selectedFields.add(DataRequestField.ParentTitle)
                val (fields, include) = getTitleFields(field.dataRequestingValue.fields)
                includes.apply {
                    put(DataRequestKey.ParentTitle.value, DataIncludedRequestBodyBuilder.builder()
                        .key(DataRequestKey.ParentTitle)
                        .fields(fields)
                        .build().apply {
                            // The parent title's own includes stay nested inside its entry instead
                            // of being merged into this chapter's includes map.
                            this.includes = include
                        }
                    )
                }
            }
        }
    }

    // If no request field needs a nested entity, the map comes back empty and the builder receives
    // an empty includes map.
    return Pair(selectedFields, includes)
}
