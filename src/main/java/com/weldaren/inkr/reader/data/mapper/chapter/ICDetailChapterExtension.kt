/*
 * Converts an ICDetailChapter into whichever class the caller asks for, picked by comparing
 * clazzType to Chapter or PurchasedChapter. Each branch first checks the fields that chapter needs
 * and returns null when one is missing. Any other class goes to map.
 */
package com.weldaren.inkr.reader.data.mapper.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ICDetailChapter
import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedChapter

fun <Type : Any> ICDetailChapter.mapper(clazzType: Class<Type>) : Type? {
    return when {
        clazzType == Chapter::class.java -> {
            // These fields are copied into locals so the null check below can smart-cast them to
            // non-null for the constructor.
            val order = this.order
            val totalPages = this.totalPages
            val publishedDate = this.publishedDate
            // If any of the three is missing, no Chapter is built. For example, order = null
            // returns null even when totalPages and publishedDate are set.
            if (order == null || totalPages == null || publishedDate == null) return null

            // The arguments are positional, so their order must match the Chapter constructor.
            // 0.0f always fills the sixth slot. A null commentThread gives a null oid and comment
            // count, not a failure. The cast holds because clazzType was just compared to
            // Chapter's class.
            Chapter(
                this.id,
                this.name,
                order,
                totalPages,
                this.thumbnail,
                0.0f,
                publishedDate,
                this.isPurchasedByCoin,
                this.isPurchasedBySubs,
                this.allowSubscriberBundlePurchase,
                this.coinPrice,
                this.originalCoinPrice,
                this.nonMemberCoinPrice,
                this.inkeExtraCoinPrice,
                this.revenueStreams,
                this.commentThread?.oid,
                this.commentThread?.commentCount,
                this.discountedPrice,
                this.schedulePublishDate,
                this.subscriberAccessEndedAt,
                this.isFirstOnINKR
            ) as Type
        }
        clazzType == PurchasedChapter::class.java -> {
            val order = this.order
            val titleId = this.titleId
            val titleName = this.titleName
            // A PurchasedChapter needs order, titleId and titleName. Any one of them missing
            // returns null.
            if (order == null || titleId == null || titleName == null) return null
            PurchasedChapter(
                id = this.id,
                name = this.name,
                order = order,
                titleId = titleId,
                titleName = titleName
            ) as Type
        }
        else -> this.map(clazzType)
    }
}
