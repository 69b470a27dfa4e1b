/*
 * Defines read-only title properties under a store-filter name, all nullable, so an implementing
 * type can expose id, age rating, genres, status, ranks, read counts, origin, release frequency
 * and first-publish date without supplying every value.
 */
package com.weldaren.inkr.reader.domain.entities.filter

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.util.Date

interface StoreFilterTitle {
    val id: String?
    val name: String?
    val ageRating: AgeRating?
    val keyGenres: List<Genre>?
    val numOfChapters: Int?
    val audienceList: List<String>?
    val status: TitleStatus?
    val dailyRank: Long?
    val allTimeRank: Long?
    val read: Long?
    val styleOrigin: StyleOrigin?
    val releaseFrequency: Int?
    val firstChapterFirstPublishedDate: Date?
    val pageReadCount: Long?
}
