/*
 * Room type converters between stored text and SubscriptionState.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters

import androidx.room.TypeConverter
import com.weldaren.inkr.reader.domain.payment.SubscriptionState

class SubscriptionStateConverter {

    @TypeConverter
    fun toSubscriptionState(value: String): SubscriptionState {
        // valueOf matches a constant name exactly and throws IllegalArgumentException for any
        // other text, which is not caught here.
        return SubscriptionState.valueOf(value)
    }

    @TypeConverter
    fun toString(source: SubscriptionState?): String? {
        return source?.value
    }

}
