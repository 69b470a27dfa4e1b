/*
 * Declares a read-only set of title fields, every one nullable, so an implementation may leave any
 * of them unset; several repeat members of Title.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.StyleOrigin

import java.util.Date

interface StoreBadgeTitle {
    /**
     * Title declares id as a non-null String, so a class implementing both interfaces can override
     * this with String.
     */
    val id: String?
    val isExplicit: Boolean?
    val styleOrigin: StyleOrigin?
    val enableSmartZoom: Boolean?
    val numOfChapters: Int?
    val latestChapterPublishedDate: Date?
    val dailyRank: Long?
    val allTimeRank: Long?
    val firstChapterFirstPublishedDate: Date?
    val ageRating: AgeRating?
    val totalSubscriptionChapters: Int?
    val totalCoinOnlyChapters: Int?
    val listedCoinPrice: Int?
    val coinOnlyListedCoinPrice: Int?
}
