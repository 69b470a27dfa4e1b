/*
 * Holds a release schedule's day number, per-day times and single time, and can be built from an
 * IKScheduleTime or serialized. weekDaysString reads the seven atTimes slots as Monday (slot 0)
 * through Sunday (slot 6) and lists the days that have a time.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.title.IKScheduleTime
import com.weldaren.inkr.reader.domain.utils.concat
import java.io.Serializable

data class ScheduleTimes(
    @SerializedName("atDate")
    val atDate: Int?,
    @SerializedName("atTimes")
    val atTimes: List<String?>?,
    @SerializedName("atTime")
    val atTime: String?
) : Serializable {
    constructor(ikScheduleTime: IKScheduleTime): this(
        ikScheduleTime.atDate, ikScheduleTime.atTimes, ikScheduleTime.atTime
    )

    fun weekDaysString(): String {
        var indexes = ""
        // A null list, a short list or a null entry all become an empty string, so that day is
        // skipped like a blank one.
        val mon = atTimes?.getOrNull(0) ?: ""
        val tue = atTimes?.getOrNull(1) ?: ""
        val wed = atTimes?.getOrNull(2) ?: ""
        val thu = atTimes?.getOrNull(3) ?: ""
        val fri = atTimes?.getOrNull(4) ?: ""
        val sat = atTimes?.getOrNull(5) ?: ""
        val sun = atTimes?.getOrNull(6) ?: ""
        if (mon.isNotBlank()) {
            indexes = indexes.concat("Mon, ")
        }
        if (tue.isNotBlank()) {
            indexes = indexes.concat("Tue, ")
        }
        if (wed.isNotBlank()) {
            indexes = indexes.concat("Wed, ")
        }
        if (thu.isNotBlank()) {
            indexes = indexes.concat("Thu, ")
        }
        if (fri.isNotBlank()) {
            indexes = indexes.concat("Fri, ")
        }
        if (sat.isNotBlank()) {
            indexes = indexes.concat("Sat, ")
        }
        if (sun.isNotBlank()) {
            // Sunday adds no separator because no day follows it.
            indexes = indexes.concat("Sun")
        }
        // Trims the separator left by the last weekday, so "Mon, Wed, " becomes "Mon, Wed".
        if (indexes.endsWith(", ")) {
            indexes = indexes.substring(0, indexes.length - 2)
        }
        // Replace the last comma with an ampersand
        val lastComma = indexes.lastIndexOf(",")
        // A single day has no comma and is kept as it is. "Mon, Wed" gives "Mon & Wed", and "Mon,
        // Tue, Sun" gives "Mon, Tue & Sun". If every slot is blank, the result is an empty string.
        if (lastComma >= 0) {
            indexes = indexes.substring(0, lastComma).concat(" &").concat(indexes.substring(lastComma + 1))
        }
        return indexes
    }
}
