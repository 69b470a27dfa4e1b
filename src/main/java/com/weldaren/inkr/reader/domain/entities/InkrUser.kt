/*
 * Pairs a user id with purchased titles, which may be null.
 */
package com.weldaren.inkr.reader.domain.entities

import com.weldaren.inkr.reader.domain.entities.chapter.UserPurchasedTitle

data class InkrUser(
    val id: String,
    val purchasedTitles: List<UserPurchasedTitle>?,
)
