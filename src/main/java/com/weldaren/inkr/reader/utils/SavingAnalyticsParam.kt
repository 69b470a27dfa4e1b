package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel

/**
 * The "saving" value of tracking events: the IE saving in percent, sent only for subscription
 * titles with a saving.
 */
fun savingAnalyticsParam(monetizationModel: MonetizationModel?, ieSaving: Int): String? {
    if (monetizationModel != MonetizationModel.Subscription || ieSaving <= 0) return null
    return "$ieSaving%"
}
