/*
 * Maps a BasicTitle to an EssentialTitleEntity, a flat storage form that carries comment, rank,
 * pricing and monetization fields beyond what the banner mapping keeps. Other target classes go to
 * map.
 */
package com.weldaren.inkr.reader.data.mapper.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.EssentialTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle

/**
 * Returns a non-null entity when clazzType is EssentialTitleEntity. The cast at the end relies on
 * that comparison, so adding a branch for a new target needs the same equality test. All arguments
 * are named, so their order does not have to follow the constructor.
 */
fun <Type : Any> BasicTitle.mapper(clazzType: Class<Type>) : Type? {
    return when {
        // thumbnailImage is reduced to its id, so a missing image gives a null thumbnailImageId.
        // commentThread is passed whole here, while the chapter mapper keeps only its oid. Values
        // of numOfChapters outside Int range are not kept unchanged by toInt. lastUpdated has no
        // safe call and must be present.
        clazzType == EssentialTitleEntity::class.java -> {
            // Enum fields are stored as their value, and nullable ones stay null. numOfChapters is
            // narrowed with toInt.
            EssentialTitleEntity(
                id = this.id,
                name = this.name,
                thumbnailImageId = thumbnailImage?.id,
                status = this.status.value,
                numOfChapters = this.numOfChapters.toInt(),
                lastUpdated = this.lastUpdated.time,
                latestChapterPublishedDate = this.latestChapterPublishedDate?.time,
                commentThread = this.commentThread,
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
                read = this.read,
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
                subscriberBundleEnabled = this.subscriberBundleEnabled
            ) as Type
        }
        else -> this.map(clazzType)
    }
}
