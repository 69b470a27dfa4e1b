/*
 * Gson payload pairing a title with its purchased chapters, turned into the domain
 * UserPurchasedTitle by toUserPurchasedTitle.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.chapter.UserPurchasedTitle
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

/**
 * Determine user list of purchased chapters for title
 */
data class ICPurchasedTitle(

    @SerializedName("title")
    val title: ICTitle,

    @SerializedName("purchasedChapters")
    val purchasedChapters: List<ICPurchasedChapter>,
) {
    /**
     * Each purchased chapter goes through toFreePurchaseChapter in list order, so the result keeps
     * the payload's size and order, and an empty list stays empty.
     */
    fun toUserPurchasedTitle(): UserPurchasedTitle {
        return UserPurchasedTitle(
            title = title.map(SectionTitle::class.java),
            purchasedChapters = purchasedChapters.map { it.toFreePurchaseChapter() }
        )
    }
}
