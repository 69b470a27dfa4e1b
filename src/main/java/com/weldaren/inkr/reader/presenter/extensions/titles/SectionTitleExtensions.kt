/*
 * Decides whether a section title currently offers chapters at a lower coin price, using its
 * scheduled monetization config.
 */
package com.weldaren.inkr.reader.presenter.extensions.titles

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import java.util.Date

fun SectionTitle.hasCoinDiscounting(): Boolean {
    val monetizationConfig = this.titleScheduledMonetizationConfig ?: return false

    val currentTime = Date()
    val coinDiscountDown = (monetizationConfig.originalConfig?.coinsPerChapter ?: 0) > (monetizationConfig.targetConfig?.coinsPerChapter
        ?: 0)
    // A missing end date becomes now, and now > now is false, so open-ended schedules never count.
    val durationValid = (monetizationConfig.endDate ?: currentTime) > currentTime

    return coinDiscountDown && durationValid
}
