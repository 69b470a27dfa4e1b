/*
 * Compares and validates DomainChapter values group by group, driven by a list of
 * ChapterRequestField entries naming which groups a request asked for. isEqualTo checks only the
 * listed groups, so two chapters that differ in an unlisted field still count as equal; the
 * collection version matches chapters by id before comparing each pair. isValid checks that each
 * listed group is actually filled in. Both functions recurse into the parent title using the
 * nested field lists carried by the ParentTitle entry, and isCoinOnly classifies a chapter's
 * revenue streams.
 */
package com.weldaren.inkr.reader.domain.utils

import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField

fun DomainChapter.isEqualTo(
    other: DomainChapter,
    requestFields: List<ChapterRequestField>
): Boolean {
    // Each branch returns false from the whole function at the first mismatch; an empty field list
    // therefore makes any two chapters equal.
    requestFields.forEach { field ->
        when (field) {
            is ChapterRequestField.Essential -> {
                if (this.name != other.name ||
                    this.order != other.order) {
                    return false
                }
            }
            is ChapterRequestField.Thumbnail -> {
                if (this.thumbnail != other.thumbnail) {
                    return false
                }
            }
            is ChapterRequestField.BasicInfo -> {
                if (this.publishedDate != other.publishedDate ||
                    this.numOfPages != other.numOfPages) {
                    return false
                }
            }
            is ChapterRequestField.ComingSoon -> {
                if (this.schedulePublishDate != other.schedulePublishDate) {
                    return false
                }
            }
            is ChapterRequestField.MonetizationInfo -> {
                if (this.coinPrice != other.coinPrice ||
                    this.isPurchasedByCoin != other.isPurchasedByCoin ||
                    this.isPurchasedBySubs != other.isPurchasedBySubs ||
                    this.revenueStreams != other.revenueStreams) {
                    return false
                }
            }
            is ChapterRequestField.DiscountPrice -> {
                if (this.discountedPrice != other.discountedPrice) {
                    return false
                }
            }
            is ChapterRequestField.SubscriberEndedAt -> {
                if (this.subscriberAccessEndedAt != other.subscriberAccessEndedAt) {
                    return false
                }
            }
            is ChapterRequestField.AllowSubscriberBundlePurchase -> {
                if (this.allowSubscriberBundlePurchase != other.allowSubscriberBundlePurchase) {
                    return false
                }
            }
            is ChapterRequestField.CommentInfo -> {
                if (this.commentCount != other.commentCount ||
                    this.commentThreadId != other.commentThreadId) {
                    return false
                }
            }
            is ChapterRequestField.IsFirstOnINKR -> {
                if (this.isFirstOnINKR != other.isFirstOnINKR) {
                    return false
                }
            }
            // Matched as a single object rather than by type; progress alone never makes two
            // chapters unequal, unlike isValid, which rejects a negative value.
            ChapterRequestField.ReadingProgress -> {
                // Reading progress is not compared
            }
            is ChapterRequestField.ParentTitle -> {
                val parent = this.parentTitle
                val otherParent = other.parentTitle
                // Both parents must be present; if either or both are null the chapters count as
                // different, even when both are null.
                if (parent != null && otherParent != null) {
                    if (!parent.isEqualTo(otherParent, field.dataRequestingValue.fields)) {
                        return false
                    }
                } else {
                    return false
                }
            }
        }
    }

    return true
}

fun Collection<DomainChapter>.isEqualTo(
    other: Collection<DomainChapter>,
    requestFields: List<ChapterRequestField>
): Boolean {
    // Chapters in other are indexed by id; a later duplicate id overwrites an earlier one, so only
    // the last chapter with that id is compared.
    val map = HashMap<String, DomainChapter>()

    other.forEach {
        map[it.id] = it
    }

    // Only this collection is walked: every chapter here must find a same-id partner in other, but
    // extra chapters in other are ignored, so a 2-item collection compared with a 3-item one
    // holding those 2 plus one more returns true.
    forEach { current ->
        map[current.id]?.let { other ->
            if (!current.isEqualTo(other, requestFields)) {
                return false
            }
        } ?: return false
    }

    return true
}

fun DomainChapter.isValid(
    compulsoryRequestFields: List<ChapterRequestField>
): Boolean {
    // An empty compulsory list makes any chapter valid; otherwise the first missing group returns
    // false.
    compulsoryRequestFields.forEach { field ->
        when (field) {
            is ChapterRequestField.Essential -> {
                // Order 0 is allowed; only a negative order fails.
                if (this.id.isEmpty() ||
                    this.name.isEmpty() ||
                    this.order < 0) {
                    return false
                }
            }
            is ChapterRequestField.Thumbnail -> {
                if (this.thumbnail?.url.isNullOrEmpty()) {
                    return false
                }
            }
            is ChapterRequestField.BasicInfo -> {
                if (this.publishedDate == null ||
                    this.numOfPages == null) {
                    return false
                }
            }
            is ChapterRequestField.ComingSoon -> {
                if (this.schedulePublishDate == null) {
                    return false
                }
            }
            is ChapterRequestField.MonetizationInfo -> {
                if (this.coinPrice == null ||
                    this.isPurchasedByCoin == null ||
                    this.isPurchasedBySubs == null ||
                    this.revenueStreams == null) {
                    return false
                }
            }
            is ChapterRequestField.DiscountPrice -> {
                if (this.discountedPrice == null) {
                    return false
                }
            }
            is ChapterRequestField.SubscriberEndedAt -> {
                if (this.subscriberAccessEndedAt == null) {
                    return false
                }
            }
            is ChapterRequestField.AllowSubscriberBundlePurchase -> {
                if (this.allowSubscriberBundlePurchase == null) {
                    return false
                }
            }
            is ChapterRequestField.CommentInfo -> {
                // Unlike the other null checks, an empty thread id string also fails here.
                if (this.commentCount == null ||
                        this.commentThreadId.isNullOrEmpty()) {
                    return false
                }
            }
            is ChapterRequestField.IsFirstOnINKR -> {
                if (this.isFirstOnINKR == null) {
                    return false
                }
            }
            ChapterRequestField.ReadingProgress -> {
                if (this.readingProgress < 0) {
                    return false
                }
            }
            is ChapterRequestField.ParentTitle -> {
                val parent = this.parentTitle
                if (parent != null) {
                    // The parent is checked against the compulsory list nested in the ParentTitle
                    // entry, and a missing parent fails the chapter.
                    if (!parent.isValid(field.dataRequestingValue.compulsory)) {
                        return false
                    }
                } else {
                    return false
                }
            }
        }
    }

    return true
}

/**
 * True only when revenueStreams holds exactly one element equal to COIN; a null collection, an
 * empty one, or one with COIN plus another stream all give false.
 */
val DomainChapter.isCoinOnly
    get() = this.revenueStreams?.let {
        (it.size == 1 && it.contains(RevenueStream.COIN))
    } ?: false
