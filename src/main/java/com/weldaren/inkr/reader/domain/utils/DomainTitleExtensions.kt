/*
 * Compares and validates DomainTitle objects against a list of TitleRequestField groups, and picks
 * one credit to show as a title's publisher. isEqualTo walks the requested groups and compares
 * only the properties each group covers, stopping at the first difference. isValid walks the
 * compulsory groups and mostly checks that the covered properties are present, recursing into
 * chapters, scheduled chapters and related titles with the nested request's own compulsory list.
 * Both results depend on the list passed in, so the same pair of titles can be equal or valid for
 * one request and not for another. getPublishedBy is independent and only reads credits.
 */
package com.weldaren.inkr.reader.domain.utils

import com.weldaren.inkr.reader.domain.entities.creator.CreatorRole
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle

/**
 * Field-scoped equality: two titles are equal when every property covered by the requested groups
 * matches, even if other properties differ. Example: requesting only [AgeRating] makes two titles
 * with different names equal as long as their ageRating values match. An empty list returns true.
 * Repeated groups are simply checked again. Order only changes which difference is found first,
 * not the result.
 */
fun DomainTitle.isEqualTo(
    other: DomainTitle,
    requestFields: List<TitleRequestField>,
): Boolean {
    // forEach is inline, so each return false inside the lambda returns from isEqualTo itself and
    // skips all remaining groups.
    requestFields.forEach { comparableField ->
        when (comparableField) {
            is TitleRequestField.Essential -> {
                // Essential compares only name. The id is not part of this comparison, although
                // isValid requires it for the same group.
                if (
                    name != other.name
                ) {
                    return false
                }
            }

            is TitleRequestField.AdsInfo -> {
                if (
                    pagesReadBeforeFullscreenAds != other.pagesReadBeforeFullscreenAds
                ) {
                    return false
                }
            }

            is TitleRequestField.AgeRating -> {
                if (
                    ageRating != other.ageRating
                ) {
                    return false
                }
            }

            is TitleRequestField.AllTimeRank -> {
                if (
                    allTimeRank != other.allTimeRank
                ) {
                    return false
                }
            }

            is TitleRequestField.ArtworkBookCovers -> {
                if (
                    artworkBookCovers != other.artworkBookCovers
                ) {
                    return false
                }
            }

            is TitleRequestField.Audiences -> {
                if (
                    audienceList != other.audienceList
                ) {
                    return false
                }
            }

            is TitleRequestField.BulkDiscountEnable -> {
                if (
                    bulkDiscountEnable != other.bulkDiscountEnable
                ) {
                    return false
                }
            }

            is TitleRequestField.ChapterReadCount -> {
                if (
                    chapterReadCount != other.chapterReadCount
                ) {
                    return false
                }
            }

            is TitleRequestField.CommentInfo -> {
                // The three comment counters are compared as a unit. A difference in any one of
                // them fails the whole CommentInfo group.
                if (
                    commentCount != other.commentCount
                    || commentThreadId != other.commentThreadId
                    || commentTotalCount != other.commentTotalCount
                ) {
                    return false
                }
            }

            is TitleRequestField.ComingSoonChapterStats -> {
                if (
                    comingSoonChapterStats != other.comingSoonChapterStats
                ) {
                    return false
                }
            }

            is TitleRequestField.Credits -> {
                // credits is compared as one value with its type's equals, not entry by entry
                // through a nested request.
                if (credits != other.credits) {
                    return false
                }
            }

            is TitleRequestField.DailyRank -> {
                if (
                    dailyRank != other.dailyRank
                ) {
                    return false
                }
            }

            is TitleRequestField.DailyReadCount -> {
                if (
                    dailyReadCount != other.dailyReadCount
                ) {
                    return false
                }
            }

            is TitleRequestField.DefaultBookCover -> {
                if (
                    defaultBookCover != other.defaultBookCover
                ) {
                    return false
                }
            }

            is TitleRequestField.ExtraInfo -> {
                // ExtraInfo compares five properties, color among them. isValid does not check
                // color for this group.
                if (
                    alias != other.alias
                    || color != other.color
                    || originMedia != other.originMedia
                    || otherFacts != other.otherFacts
                    || artworks != other.artworks
                ) {
                    return false
                }
            }

            is TitleRequestField.FirstChapterPublishedDate -> {
                if (
                    firstChapterFirstPublishedDate != other.firstChapterFirstPublishedDate
                ) {
                    return false
                }
            }

            is TitleRequestField.IsExplicit -> {
                if (
                    isExplicit != other.isExplicit
                ) {
                    return false
                }
            }

            is TitleRequestField.IsRemovedFromSale -> {
                if (
                    isRemovedFromSale != other.isRemovedFromSale
                ) {
                    return false
                }
            }

            is TitleRequestField.KeyGenres -> {
                if (
                    keyGenres != other.keyGenres
                ) {
                    return false
                }
            }

            is TitleRequestField.LastUpdated -> {
                if (
                    lastUpdated != other.lastUpdated
                ) {
                    return false
                }
            }

            is TitleRequestField.LatestChapterPublishedDate -> {
                if (
                    latestChapterPublishedDate != other.latestChapterPublishedDate
                ) {
                    return false
                }
            }

            is TitleRequestField.LikedCount -> {
                if (
                    likedCount != other.likedCount
                ) {
                    return false
                }
            }

            is TitleRequestField.LogotypeResources -> {
                // All four logotype properties must match. The image values are compared with
                // their own equals, not only by url.
                if (
                    logotypeCharacterImage != other.logotypeCharacterImage
                    || logotypeLogotypeImage != other.logotypeLogotypeImage
                    || logotypeBgColor != other.logotypeBgColor
                    || logotypeTextColor != other.logotypeTextColor
                ) {
                    return false
                }
            }

            is TitleRequestField.MonetizationInfo -> {
                // All five monetization properties must match. A title whose coin-only price
                // differs counts as different even when listedCoinPrice is the same.
                if (
                    monetizationType != other.monetizationType
                    || totalCoinOnlyChapters != other.totalCoinOnlyChapters
                    || totalSubscriptionChapters != other.totalSubscriptionChapters
                    || coinOnlyListedCoinPrice != other.coinOnlyListedCoinPrice
                    || listedCoinPrice != other.listedCoinPrice
                ) {
                    return false
                }
            }

            is TitleRequestField.PageReadCount -> {
                if (
                    pageReadCount != other.pageReadCount
                ) {
                    return false
                }
            }

            is TitleRequestField.ReadingInfo -> {
                // ReadingInfo covers style, direction and the two display toggles. Any single
                // difference fails the group.
                if (
                    readingStyle != other.readingStyle
                    || readingDirection != other.readingDirection
                    || enableSmartZoom != other.enableSmartZoom
                    || enableSafeArea != other.enableSafeArea
                ) {
                    return false
                }
            }

            is TitleRequestField.ReleaseFrequency -> {
                if (
                    releaseFrequency != other.releaseFrequency
                ) {
                    return false
                }
            }

            is TitleRequestField.ReleaseStatus -> {
                if (
                    releaseStatus != other.releaseStatus
                ) {
                    return false
                }
            }

            is TitleRequestField.SquareThumbnailImage -> {
                if (
                    squareThumbnailImage != other.squareThumbnailImage
                ) {
                    return false
                }
            }

            is TitleRequestField.StyleOrigin -> {
                if (
                    styleOrigin != other.styleOrigin
                ) {
                    return false
                }
            }

            is TitleRequestField.SubscribedCount -> {
                if (
                    subscribedCount != other.subscribedCount
                ) {
                    return false
                }
            }

            is TitleRequestField.Summary -> {
                // The Summary group maps to the description property.
                if (
                    description != other.description
                ) {
                    return false
                }
            }

            is TitleRequestField.ThumbnailImage -> {
                if (
                    thumbnailImage != other.thumbnailImage
                ) {
                    return false
                }
            }

            is TitleRequestField.TotalPublishedChapters -> {
                // The TotalPublishedChapters group maps to the numOfChapters property.
                if (
                    numOfChapters != other.numOfChapters
                ) {
                    return false
                }
            }

            is TitleRequestField.IsINKRLocalized -> {
                if (
                    isINKRLocalized != other.isINKRLocalized
                ) {
                    return false
                }
            }

            is TitleRequestField.OriginalLanguage -> {
                if (
                    originalLanguage != other.originalLanguage
                ) {
                    return false
                }
            }

            is TitleRequestField.ShareLink -> {
                if (
                    shareLink != other.shareLink
                ) {
                    return false
                }
            }

            is TitleRequestField.RealTimeReadCount -> {
                if (
                    realTimeReadCount != other.realTimeReadCount
                ) {
                    return false
                }
            }

            is TitleRequestField.TitleScheduledMonetizationConfig -> {
                if (
                    titleScheduledMonetizationConfig != other.titleScheduledMonetizationConfig
                ) {
                    return false
                }
            }

            is TitleRequestField.ChapterScheduledMonetizationConfig -> {
                if (
                    chapterScheduledMonetizationConfig != other.chapterScheduledMonetizationConfig
                ) {
                    return false
                }
            }

            is TitleRequestField.NearestSchedulePublishChapterDate -> {
                if (
                    nearestSchedulePublishChapterDate != other.nearestSchedulePublishChapterDate
                ) {
                    return false
                }
            }

            is TitleRequestField.Chapters -> {
                // The values are copied into locals so they can be null-checked and then used.
                // Both null counts as equal, and exactly one null counts as different. When both
                // are present, they are compared with their own isEqualTo using the nested
                // request's fields, so a chapter property outside that nested list never causes a
                // mismatch.
                val thisChapters = chapters
                val otherChapters = other.chapters
                if (thisChapters != null) {
                    if (otherChapters == null) {
                        return false
                    } else if (
                        !thisChapters.isEqualTo(
                            other = otherChapters,
                            requestFields = comparableField.dataRequestingValue.fields,
                        )
                    ) {
                        return false
                    }
                } else if (otherChapters != null) {
                    return false
                }
            }

            is TitleRequestField.RelatedTitles -> {
                // Related titles are compared with plain equality, unlike chapters, which go
                // through a nested field-scoped comparison.
                if (
                    relatedTitle != other.relatedTitle
                ) {
                    return false
                }
            }

            is TitleRequestField.ScheduleChapters -> {
                // Same three-way null handling as Chapters, applied to scheduleChapters with this
                // group's nested field list.
                val thisChapters = scheduleChapters
                val otherChapters = other.scheduleChapters
                if (thisChapters != null) {
                    if (otherChapters == null) {
                        return false
                    } else if (
                        !thisChapters.isEqualTo(
                            other = otherChapters,
                            requestFields = comparableField.dataRequestingValue.fields,
                        )
                    ) {
                        return false
                    }
                } else if (otherChapters != null) {
                    return false
                }
            }

            is TitleRequestField.SubscriberBundleEnabled -> {
                if (
                    subscriberBundleEnabled != other.subscriberBundleEnabled
                ) {
                    return false
                }
            }

            is TitleRequestField.SubscriberAccessTimeInSecs -> {
                if (
                    subscriberAccessTimeInSecs != other.subscriberAccessTimeInSecs
                ) {
                    return false
                }
            }

            is TitleRequestField.ReleaseSchedule -> {
                // The release-schedule group covers five properties together. A difference in any
                // of them, including the seven-day published count, fails the group.
                if (
                    isSimulpub != other.isSimulpub
                    || scheduleType != other.scheduleType
                    || scheduleDisplay != other.scheduleDisplay
                    || scheduleAutoConfiguration != other.scheduleAutoConfiguration
                    || noOfPublishedChaptersLast7Days != other.noOfPublishedChaptersLast7Days
                ) {
                    return false
                }
            }

            else -> {}
        }
    }
    // Reaching here means no requested group differed. Groups with no branch above, such as
    // Thumbnail, ChapterDailyUpdates, SimilarTitles or the IK-prefixed ones, fall into the empty
    // else and never make titles unequal.
    return true
}

/**
 * Returns false at the first compulsory field whose data is missing, and true for an empty list.
 * Most groups check only that values are non-null, not what they hold. DailyReadCount,
 * ChapterDailyUpdates, Thumbnail, SimilarTitles and IKSimilarTitles always pass.
 */
fun DomainTitle.isValid(compulsoryRequestFields: List<TitleRequestField>): Boolean {
    // As in isEqualTo, forEach is inline, so each return false leaves isValid directly at the
    // first failing group.
    compulsoryRequestFields.forEach { requestField ->
        when (requestField) {
            is TitleRequestField.Essential -> {
                // Essential is stricter than a null check: id and name must both be non-empty
                // strings.
                if (
                    this.id.isEmpty() || this.name.isEmpty()
                ) {
                    return false
                }
            }

            is TitleRequestField.AdsInfo -> {
                // The elvis operator evaluates return false only when the value is null. Otherwise
                // the value is discarded, so this is a pure presence check. The same pattern is
                // used for most groups below.
                pagesReadBeforeFullscreenAds ?: return false
            }

            is TitleRequestField.AgeRating -> {
                ageRating ?: return false
            }

            is TitleRequestField.AllTimeRank -> {
                allTimeRank ?: return false
            }

            is TitleRequestField.ArtworkBookCovers -> {
                artworkBookCovers ?: return false
            }

            is TitleRequestField.Audiences -> {
                audienceList ?: return false
            }

            is TitleRequestField.BulkDiscountEnable -> {
                bulkDiscountEnable ?: return false
            }

            is TitleRequestField.ChapterReadCount -> {
                chapterReadCount ?: return false
            }

            is TitleRequestField.CommentInfo -> {
                // CommentInfo needs all three comment properties present. Any one null fails the
                // group.
                commentCount ?: return false
                commentThreadId ?: return false
                commentTotalCount ?: return false
            }

            is TitleRequestField.ComingSoonChapterStats -> {
                comingSoonChapterStats ?: return false
            }

            is TitleRequestField.Credits -> {
                credits ?: return false
            }

            is TitleRequestField.DailyRank -> {
                dailyRank ?: return false
            }

            is TitleRequestField.DailyReadCount -> {}

            is TitleRequestField.ChapterDailyUpdates -> {}

            is TitleRequestField.DefaultBookCover -> {
                defaultBookCover ?: return false
            }

            is TitleRequestField.ExtraInfo -> {
                // ExtraInfo fails only when alias, otherFacts, originMedia and artworks are all
                // null. Example: alias null but otherFacts set still passes. color is not
                // consulted.
                if (
                    alias == null
                    && otherFacts == null
                    && originMedia == null
                    && artworks == null
                ) {
                    return false
                }
            }

            is TitleRequestField.FirstChapterPublishedDate -> {
                firstChapterFirstPublishedDate ?: return false
            }

            is TitleRequestField.IsExplicit -> {
                isExplicit ?: return false
            }

            is TitleRequestField.IsRemovedFromSale -> {
                isRemovedFromSale ?: return false
            }

            is TitleRequestField.KeyGenres -> {
                keyGenres ?: return false
            }

            is TitleRequestField.LastUpdated -> {
                lastUpdated ?: return false
            }

            is TitleRequestField.LatestChapterPublishedDate -> {
                latestChapterPublishedDate ?: return false
            }

            is TitleRequestField.LikedCount -> {
                likedCount ?: return false
            }

            is TitleRequestField.LogotypeResources -> {
                // Logotype resources need both colors present, and both images must be present
                // with a non-null, non-empty url.
                logotypeBgColor ?: return false
                logotypeTextColor ?: return false
                logotypeCharacterImage ?: return false
                // && short-circuits, so return false runs only when isNullOrEmpty is true. The
                // expression's Boolean value is otherwise unused. The elvis line above has already
                // rejected a null image.
                logotypeCharacterImage?.url.isNullOrEmpty() && return false
                logotypeLogotypeImage ?: return false
                logotypeLogotypeImage?.url.isNullOrEmpty() && return false
            }

            is TitleRequestField.MonetizationInfo -> {
                // All five monetization properties must be present. Their values, such as a zero
                // price, are not inspected.
                monetizationType ?: return false
                totalCoinOnlyChapters ?: return false
                totalSubscriptionChapters ?: return false
                coinOnlyListedCoinPrice ?: return false
                listedCoinPrice ?: return false
            }

            is TitleRequestField.PageReadCount -> {
                pageReadCount ?: return false
            }

            is TitleRequestField.ReadingInfo -> {
                // All four reading properties must be present.
                readingStyle ?: return false
                readingDirection ?: return false
                enableSmartZoom ?: return false
                enableSafeArea ?: return false
            }

            is TitleRequestField.ReleaseFrequency -> {
                // Only the exact value 0 fails this group. Any other value passes.
                if (releaseFrequency == 0) {
                    return false
                }
            }

            is TitleRequestField.ReleaseStatus -> {
                releaseStatus ?: return false
            }

            is TitleRequestField.RealTimeReadCount -> {
                realTimeReadCount ?: return false
            }

            is TitleRequestField.SquareThumbnailImage -> {
                squareThumbnailImage ?: return false
            }

            is TitleRequestField.StyleOrigin -> {
                styleOrigin ?: return false
            }

            is TitleRequestField.SubscribedCount -> {
                subscribedCount ?: return false
            }

            is TitleRequestField.Summary -> {
                description ?: return false
            }

            is TitleRequestField.Thumbnail -> {}

            is TitleRequestField.ThumbnailImage -> {
                thumbnailImage ?: return false
            }

            is TitleRequestField.TotalPublishedChapters -> {
                numOfChapters ?: return false
            }

            is TitleRequestField.IsINKRLocalized -> {
                isINKRLocalized ?: return false
            }

            is TitleRequestField.OriginalLanguage -> {
                originalLanguage ?: return false
            }

            is TitleRequestField.ShareLink -> {
                shareLink ?: return false
            }

            is TitleRequestField.TitleScheduledMonetizationConfig -> {
                titleScheduledMonetizationConfig ?: return false
            }

            is TitleRequestField.ChapterScheduledMonetizationConfig -> {
                chapterScheduledMonetizationConfig ?: return false
            }

            is TitleRequestField.NearestSchedulePublishChapterDate -> {
                nearestSchedulePublishChapterDate ?: return false
            }

            is TitleRequestField.Chapters -> {
                // chapters must be non-null, and each chapter must pass its own isValid with the
                // nested request's compulsory list. An empty chapter list passes. Example: with
                // three chapters where the second fails, the method returns false without checking
                // the third.
                if (chapters == null) {
                    return false
                }
                chapters?.forEach { chapter ->
                    if (
                        !(chapter.isValid(
                            compulsoryRequestFields = requestField.dataRequestingValue.compulsory,
                        ))
                    ) {
                        return false
                    }
                }
            }

            is TitleRequestField.IKChapters -> {
                // The IK variant only requires chapters to be present. The individual chapters are
                // not validated.
                if (chapters == null) {
                    return false
                }
            }

            is TitleRequestField.RelatedTitles -> {
                // The related-title list must be present. Each entry must carry a title, and that
                // title must pass this same isValid recursively with the nested compulsory list. A
                // single entry without a title fails the whole parent title.
                val relatedTitles = relatedTitle ?: return false
                relatedTitles.forEach { relatedTitle ->
                    val title = relatedTitle.title ?: return false
                    if (
                        !title.isValid(
                            compulsoryRequestFields = requestField.dataRequestingValue.compulsory,
                        )
                    ) {
                        return false
                    }
                }
            }

            is TitleRequestField.IKRelatedTitles -> {
                // The IK variant only requires the related-title list to be present, with no
                // per-entry checks.
                relatedTitle ?: return false
            }

            is TitleRequestField.ScheduleChapters -> {
                // Same rule as Chapters, applied to scheduleChapters: the list must be present and
                // every scheduled chapter must pass the nested compulsory list.
                if (scheduleChapters == null) {
                    return false
                }
                scheduleChapters?.forEach { chapter ->
                    if (
                        !(chapter.isValid(
                            compulsoryRequestFields = requestField.dataRequestingValue.compulsory,
                        ))
                    ) {
                        return false
                    }
                }
            }

            is TitleRequestField.IKScheduleChapters -> {
                // The IK variant only requires scheduleChapters to be present.
                scheduleChapters ?: return false
            }

            is TitleRequestField.SimilarTitles -> {}

            is TitleRequestField.IKSimilarTitles -> {}

            is TitleRequestField.SubscriberBundleEnabled -> {
                subscriberBundleEnabled ?: return false
            }

            is TitleRequestField.SubscriberAccessTimeInSecs -> {
                subscriberAccessTimeInSecs ?: return false
            }

            is TitleRequestField.ReleaseSchedule -> {
                // The release-schedule group passes when at least one of its five properties is
                // present. It fails only when all five are null.
                if (
                    isSimulpub == null
                    && scheduleType == null
                    && scheduleDisplay == null
                    && scheduleAutoConfiguration == null
                    && noOfPublishedChaptersLast7Days == null
                ) {
                    return false
                }
            }
        }
    }
    return true
}

/**
 * Chooses one credit to display as the publisher, in order of preference: a PUBLISHER credit, then
 * a STORY credit whose creator also has an ART credit, then the first STORY credit. Returns null
 * when credits is null or no rule matches.
 */
fun DomainTitle.getPublishedBy(): Credit? {
    // The first PUBLISHER credit in list order wins outright, and the other rules are skipped.
    val publisher = credits?.firstOrNull { it.role == CreatorRole.PUBLISHER }
    if (publisher != null) {
        return publisher
    }

    // Both role filters stay null when credits is null, which makes every later step yield null.
    val artists = credits?.filter {
        it.role == CreatorRole.ART
    }
    val writers = credits?.filter {
        it.role == CreatorRole.STORY
    }
    // Artists are scanned in credit order and matched to writers by creator name, and the writer's
    // credit is returned, not the artist's. Example: [STORY "A", ART "B", STORY "B"] gives artists
    // [B] and writers [A, B]. B matches, so the STORY "B" credit is returned.
    artists?.forEach {
        val writer = writers?.firstOrNull { w -> w.creator.name == it.creator.name }
        if (writer != null) {
            return writer
        }
    }
    // With no name shared between an artist and a writer, the first STORY credit is used. This is
    // null if there are no writers.
    return writers?.firstOrNull()
}
