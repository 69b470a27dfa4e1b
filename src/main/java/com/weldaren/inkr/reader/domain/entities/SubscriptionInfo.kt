/*
 * Says whether a set number of chapters, or every chapter, can be read.
 */
package com.weldaren.inkr.reader.domain.entities

sealed class SubscriptionInfo {

    class CanRead(val numberOfChapters: Int) : SubscriptionInfo()

    object CanReadAll : SubscriptionInfo()

}
