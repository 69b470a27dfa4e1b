/*
 * Copies a Chapter into a TitleChapterEntity tied to the given titleId, field by field, and always
 * produces an entity. Date fields become their time value, revenue streams become the list of
 * their values, and a present thumbnail is rebuilt as a LoadableImageEntity from its url and
 * color.
 */
package com.weldaren.inkr.reader.data.mapper.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.LoadableImageEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter

internal fun Chapter.toEntity(titleId: String) : TitleChapterEntity {
    return TitleChapterEntity(
        id = this.id,
        titleId = titleId,
        name = this.name,
        order = this.order,
        totalPages = this.totalPages,
        thumbnail = this.thumbnail?.let { LoadableImageEntity(it.url, it.color) },
        published = this.firstPublishDate?.time,
        isPurchasedByCoin = if (this.isPurchasedByCoin == true) 1 else 0,
        coinPrice = this.coinPrice,
        originalCoinPrice = this.originalCoinPrice,
        nonMemberCoinPrice = this.nonMemberCoinPrice,
        inkrExtraCoinPrice = this.inkrExtraCoinPrice,
        revenueStreams = this.revenueStreams?.map { it.value },
        commentThread = this.commentThread,
        commentCount = this.commentCount,
        discountedPrice = this.discountedPrice,
        isPurchasedBySubs = if (this.isPurchasedBySubs == true) 1 else 0,
        allowSubscriberBundlePurchase = if (this.allowSubscriberBundlePurchase == true) 1 else 0,
        schedulePublishDate = this.schedulePublishDate?.time,
        subscriberAccessEndedAt = this.subscriberAccessEndedAt?.time,
        isFirstOnINKR = this.isFirstOnINKR
    )
}
