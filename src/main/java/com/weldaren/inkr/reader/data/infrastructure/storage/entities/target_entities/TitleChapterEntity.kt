/*
 * Holds one chapter's stored fields as an immutable data class, so equality, hashing and copy use
 * every constructor property.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.LoadableImageEntity

data class TitleChapterEntity(
    val id: String,
    val titleId: String,
    val name: String?,
    val order: Int?,
    val totalPages: Int?,
    val thumbnail: LoadableImageEntity? = null,
    val published: Long?,
    val isPurchasedByCoin: Int?,
    val coinPrice: Int?,
    val originalCoinPrice: Int?,
    val nonMemberCoinPrice: Int?,
    val inkrExtraCoinPrice: Int?,
    val revenueStreams: List<String>?,
    val commentThread: String?,
    val commentCount: Int?,
    val discountedPrice: Int? = null,
    val isPurchasedBySubs: Int?,
    val allowSubscriberBundlePurchase: Int?,
    val schedulePublishDate: Long?,
    val subscriberAccessEndedAt: Long?,
    val isFirstOnINKR: Boolean? = null,
)
