/*
 * Converts a TitleWithSocialStats into the requested class. For TitleWithSocialStatsEntity it
 * builds the entity field by field, turning enums into their value and dates into their time. For
 * any other class it passes the same class on to map. Either result is cast unchecked to Type, so
 * a mismatched target fails only later, when the caller uses the value.
 */
package com.weldaren.inkr.reader.data.mapper.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleWithSocialStatsEntity
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSocialStats

/**
 * Only an exact class match takes the entity branch, so a subclass of the entity falls through to
 * map; status and lastUpdated are read without null checks, while the other enums and dates use
 * safe calls and come out as null when they are absent.
 */
fun <Type> TitleWithSocialStats.mapper(clazzType: Class<Type>): Type =
    (if (clazzType == TitleWithSocialStatsEntity::class.java) {
        // The unnamed false, null, null fill the parameters after isExplicit by position.
        TitleWithSocialStatsEntity(
            id = this.id,
            name = this.name,
            status = this.status.value,
            numOfChapters = this.numOfChapters,
            lastUpdated = this.lastUpdated.time,
            latestChapterPublishedDate = this.latestChapterPublishedDate?.time,
            read = this.read,
            pageReadCount = this.pageReadCount,
            liked = this.liked,
            subscribed = this.subscribed,
            realTimeRead = this.realTimeRead,
            releaseFrequency = this.releaseFrequency,
            audienceList = this.audienceList,
            dailyRank = this.dailyRank,
            monetizationModel = this.monetizationModel?.value,
            ageRating = this.ageRating?.value,
            enableSmartZoom = this.enableSmartZoom,
            bulkDiscountEnable = this.bulkDiscountEnable,
            firstChapterFirstPublishedDate = this.firstChapterFirstPublishedDate?.time,
            coinOnlyListedCoinPrice = this.coinOnlyListedCoinPrice,
            listedCoinPrice = this.listedCoinPrice,
            totalCoinOnlyChapters = this.totalCoinOnlyChapters,
            totalSubscriptionChapters = this.totalSubscriptionChapters,
            isExplicit = this.isExplicit,
            false,
            null,
            null,
            subscriberBundleEnabled = this.subscriberBundleEnabled,
            subscriberAccessTimeInSecs = this.subscriberAccessTimeInSecs,
            titleScheduledMonetizationConfig = this.titleScheduledMonetizationConfig,
            chapterScheduledMonetizationConfig = this.chapterScheduledMonetizationConfig,
            monetizationType = this.monetizationType?.value,
            allTimeRank = this.allTimeRank,
            styleOrigin = this.styleOrigin?.value,
        )
    } else {
        // Any other target class is delegated to map, and its result shares the unchecked cast to
        // Type.
        this.map(clazzType)
    }) as Type
