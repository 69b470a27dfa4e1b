/*
 * Gson model for weekly free unlock data: a generation date plus a map from string keys to
 * booleans, all nullable.
 */
package com.weldaren.inkr.reader.domain.entities.account

import com.google.gson.annotations.SerializedName
import java.util.Date

class UserFreeTitleData(
        @SerializedName("weeklyFreeUnlock")
        val weeklyFreeUnlock: WeeklyFreeUnlock?
) {

    class WeeklyFreeUnlock(
            @SerializedName("generatedDate")
            val generatedDate: Date?,
            @SerializedName("titles")
            val titles: Map<String, Boolean>?
    )
}
