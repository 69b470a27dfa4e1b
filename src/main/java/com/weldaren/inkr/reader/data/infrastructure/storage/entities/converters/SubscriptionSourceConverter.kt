/*
 * Room type converters between a stored text key and SubscriptionSource.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters

import androidx.room.TypeConverter
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.SubscriptionSource

class SubscriptionSourceConverter {

    @TypeConverter
    fun toSubscriptionSource(value: String): SubscriptionSource? {
        // Only "apple" and "stripe" are recognised, matched case-sensitively, and any other stored
        // key reads back as null rather than throwing.
        return when (value) {
            "apple" -> SubscriptionSource.APPLE
            "stripe" -> SubscriptionSource.STRIPE
            else -> null
        }
    }

    @TypeConverter
    fun toString(source: SubscriptionSource?): String? {
        // A null source is stored as a null column.
        return source?.value
    }

}
