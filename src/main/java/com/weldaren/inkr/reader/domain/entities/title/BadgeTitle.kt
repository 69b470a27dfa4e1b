/*
 * Contract of a required id plus four nullable fields that implementers may leave unset.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.AgeRating
import java.util.Date

interface BadgeTitle {

    val id: String

    val dailyRank: Long?

    val firstChapterFirstPublishedDate: Date?

    val enableSmartZoom: Boolean?

    val ageRating: AgeRating?
}
