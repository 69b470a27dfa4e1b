/*
 * Converts a domain ViewerTitle into the storage ViewerTitleEntity when that class is requested.
 * Enum-like fields are stored by their value and dates through time, while any other requested
 * class is passed on to map.
 */
package com.weldaren.inkr.reader.data.mapper.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.ViewerTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle

/**
 * The cast to Type is unchecked, so a type argument that does not match clazzType fails only where
 * the result is used.
 */
fun <Type>ViewerTitle.mapper(clazzType: Class<Type>) =
    when (clazzType) {
        // Matching uses exact class equality, so a subclass goes to the else branch. Nullable
        // dates and values stay null, but enableSmartZoom must be non-null here or !! throws.
        ViewerTitleEntity::class.java -> ViewerTitleEntity(
            id = id,
            name = name,
            readingStyle = readingStyle.value,
            readingDirection = readingDirection.value,
            latestChapterPublishedDate = latestChapterPublishedDate?.time,
            releaseFrequency = releaseFrequency,
            status = status.value,
            lastUpdated = lastUpdated.time,
            numOfChapters = numOfChapters,
            liked = liked,
            subscribed = subscribed,
            enableSafeArea = enableSafeArea,
            enableSmartZoom = enableSmartZoom!!,
            pagesReadBeforeFullscreenAds = pagesReadBeforeFullscreenAds,
            audienceList = audienceList,
            dailyRank = dailyRank,
            monetizationModel = monetizationModel?.value,
            bulkDiscountEnable = bulkDiscountEnable,
            ageRating = ageRating?.value,
            firstChapterFirstPublishedDate = firstChapterFirstPublishedDate?.time,
            isRemovedFromSale = isRemovedFromSale,
            isExplicit = isExplicit,
            shareLink = shareLink,
            titleScheduledMonetizationConfig = titleScheduledMonetizationConfig,
            monetizationType = monetizationType?.value,
            originalLanguage = originalLanguage,
            isINKRLocalized = isINKRLocalized
        ) as Type
        else -> map(clazzType)
    }
