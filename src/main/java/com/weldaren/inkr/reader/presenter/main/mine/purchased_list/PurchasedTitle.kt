/*
 * Holds one purchased title with its unlocked chapter counts and a nullable last purchase date.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list

import java.util.Date

data class PurchasedTitle(
    val titleWrapper: TitleWrapper,
    val numOfUnlockedChapters: Int,
    val numberOfUnlockedChaptersByFree: Int,
    val lastPurchasedDate: Date?
)
