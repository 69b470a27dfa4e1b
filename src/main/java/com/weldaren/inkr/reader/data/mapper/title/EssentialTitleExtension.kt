/*
 * Turns a domain EssentialTitle into the storage-layer EssentialTitleEntity when exactly that
 * class is requested, flattening nested objects and wrapped values into plain columns; any other
 * requested class goes to the generic map call.
 */
package com.weldaren.inkr.reader.data.mapper.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.EssentialTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle

/**
 * The result is cast to Type unchecked because Type is erased, so a mismatch only fails where the
 * caller uses the value.
 */
internal fun <Type> EssentialTitle.mapper(clazzType: Class<Type>): Type {
    // This compares Class objects for equality, so a subclass of EssentialTitleEntity skips this
    // branch and goes to map.
    return (if (clazzType == EssentialTitleEntity::class.java) {
        // The thumbnail is stored by its id only, enum-like fields by their value and dates by
        // their time. numOfChapters is narrowed with toInt, and each nullable source stays null
        // through the ?. calls.
        EssentialTitleEntity(
            id = id,
            name = name,
            thumbnailImageId = thumbnailImage?.id,
            status = status.value,
            numOfChapters = numOfChapters.toInt(),
            lastUpdated = lastUpdated.time,
            latestChapterPublishedDate = latestChapterPublishedDate?.time,
            commentThread = commentThread,
            commentTotalCount = commentTotalCount,
            commentCount = commentCount,
            audienceList = audienceList,
            dailyRank = dailyRank,
            ageRating = ageRating?.value,
            bulkDiscountEnable = bulkDiscountEnable,
            enableSmartZoom = enableSmartZoom,
            monetizationModel = monetizationModel?.value,
            firstChapterFirstPublishedDate = firstChapterFirstPublishedDate?.time,
            allTimeRank = allTimeRank,
            read = read,
            pageReadCount = pageReadCount,
            coinOnlyListedCoinPrice = coinOnlyListedCoinPrice,
            listedCoinPrice = listedCoinPrice,
            totalCoinOnlyChapters = totalCoinOnlyChapters,
            totalSubscriptionChapters = totalSubscriptionChapters,
            isRemovedFromSale = isRemovedFromSale,
            releaseFrequency = releaseFrequency,
            isExplicit = isExplicit,
            titleScheduledMonetizationConfig = titleScheduledMonetizationConfig,
            chapterScheduledMonetizationConfig = chapterScheduledMonetizationConfig,
            monetizationType = monetizationType?.value,
            subscriberAccessTimeInSecs = subscriberAccessTimeInSecs,
            shareLink = shareLink,
            subscriberBundleEnabled = subscriberBundleEnabled
        )
    } else {
        map(clazzType)
    }) as Type
}
