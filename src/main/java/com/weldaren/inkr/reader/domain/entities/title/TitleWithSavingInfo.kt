/*
 * Wraps a title of any type T with an int saveIE value and a subscriber flag.
 */
package com.weldaren.inkr.reader.domain.entities.title

data class TitleWithSavingInfo<T>(
    val title: T,
    val saveIE: Int,
    val isSubscriber: Boolean
)
