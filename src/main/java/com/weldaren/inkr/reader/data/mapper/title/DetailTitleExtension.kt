/*
 * Maps a DetailTitle to a DetailTitleEntity and sends any other target class to map. Nested values
 * are rebuilt as embedded entities: the fact and artwork lists element by element, and the
 * logotype banner as one RichGraphicLogotypeBannerEntity. Enums are stored by value and dates by
 * time value.
 */
package com.weldaren.inkr.reader.data.mapper.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.ArtworkEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.OtherFactEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.RichGraphicLogotypeBannerEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.DetailTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.DetailTitle

/**
 * Returns a non-null entity for DetailTitleEntity. That includes a title without a logotype
 * banner, since the banner entity is built in every case.
 */
fun <Type : Any> DetailTitle.mapper(clazzType: Class<Type>): Type? {
    return when {
        // The unchecked cast at the end of this branch is correct only because clazzType is
        // compared to DetailTitleEntity here.
        clazzType == DetailTitleEntity::class.java -> {
            // plotPoints is stored under summary. status, readingStyle and readingDirection are
            // read without a safe call, while ageRating, styleOrigin, color, originMedia,
            // monetizationModel and monetizationType may be null and then stay null. A null
            // otherFacts or artworks list stays null, and an empty list maps to an empty list.
            // Each fact keeps its key and value; each artwork keeps only its url and color. When
            // richGraphicLogotypeBanner is null, the result is a RichGraphicLogotypeBannerEntity
            // holding three nulls, not a null field. thumbnailImage is not copied by this mapping.
            DetailTitleEntity(
                id = this.id,
                name = this.name,
                numOfChapters = this.numOfChapters,
                description = this.description,
                summary = this.plotPoints,
                status = this.status.value,
                readingStyle = this.readingStyle.value,
                readingDirection = this.readingDirection.value,
                latestChapterPublishedDate = this.latestChapterPublishedDate?.time,
                firstChapterFirstPublished = this.firstChapterFirstPublishedDate?.time,
                releaseFrequency = this.releaseFrequency,
                lastUpdated = this.lastUpdated.time,
                otherFacts = this.otherFacts?.map { fact -> OtherFactEntity(fact.key, fact.value) },
                artworks = this.artworks?.map { image -> ArtworkEntity(image.url, image.color) },
                read = this.read,
                pageReadCount = this.pageReadCount,
                liked = this.liked,
                subscribed = this.subscribed,
                realTimeRead = this.realTimeRead,
                alias = this.alias,
                ageRating = this.ageRating?.value,
                styleOrigin = this.styleOrigin?.value,
                color = this.color?.value,
                originMedia = this.originMedia?.value,
                richGraphicLogotypeBanner = RichGraphicLogotypeBannerEntity(
                    this.richGraphicLogotypeBanner?.charactersImageURL,
                    this.richGraphicLogotypeBanner?.logotypeImageURL,
                    this.richGraphicLogotypeBanner?.bgColor
                ),
                monetizationModel = this.monetizationModel?.value,
                enableSafeArea = this.enableSafeArea,
                commentThread = this.commentThread,
                commentCount = this.commentCount,
                commentTotalCount = this.commentTotalCount,
                bulkDiscountEnable = this.bulkDiscountEnable,
                audienceList = this.audienceList,
                dailyRank = this.dailyRank,
                allTimeRank = this.allTimeRank,
                totalCoinOnlyChapters = this.totalCoinOnlyChapters,
                totalSubscriptionChapters = this.totalSubscriptionChapters,
                isRemovedFromSale = this.isRemovedFromSale,
                isExplicit = this.isExplicit,
                titleScheduledMonetizationConfig = this.titleScheduledMonetizationConfig,
                monetizationType = this.monetizationType?.value,
                subscriberAccessTimeInSecs = this.subscriberAccessTimeInSecs,
                shareLink = this.shareLink,
                subscriberBundleEnabled = this.subscriberBundleEnabled
            ) as Type
        }
        else -> this.map(clazzType)
    }
}
