/*
 * Holds one inbox promotion message; every field defaults to null, so callers may set only the
 * fields they know.
 */
package com.weldaren.inkr.reader.domain.entities.promotion

import java.util.Date

data class InboxPromotion(
    val title:String? = null,
    val subTitle:String? = null,
    val createdAt: Date? = null,
    val isRead:Boolean? = null,
    val image:String? = null,
    val pmsMessageId:String? = null,
    val deepLink:String? = null,
    val messageId:String? = null,
    val userId: String? = null
)
