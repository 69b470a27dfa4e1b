/*
 * Declares the subscription and monetization settings a title may carry, every one nullable;
 * SubscribedTitle implements it and gives only chapterScheduledMonetizationConfig a default, null.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig

interface StoreTitleAccess {
    val subscriberBundleEnabled: Boolean?
    val subscriberAccessTimeInSecs: Long?
    val titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig?
    val monetizationType: MonetizationType?
    val chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig?
}
