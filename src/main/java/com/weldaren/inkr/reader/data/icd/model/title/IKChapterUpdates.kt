/*
 * Holds a list of chapter OIDs and a date string mapped by Gson, with a computed check of whether
 * that date is the device's current day.
 */
package com.weldaren.inkr.reader.data.icd.model.title

import android.icu.util.Calendar
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat

data class IKChapterUpdates(
    @SerializedName("chapterOIDs")
    val chapterOIDs: List<String>?,
    @SerializedName("date")
    val date: String?,
) {
    val hasUpdatesToDay: Boolean
        get() {
            val today = Calendar.getInstance().time
            // Formats the current day with the default time zone, so a date matches only in exact
            // yyyy-MM-dd form, and a null date gives false.
            val todayAsString = SimpleDateFormat("yyyy-MM-dd").format(today)
            return date == todayAsString
        }
}
