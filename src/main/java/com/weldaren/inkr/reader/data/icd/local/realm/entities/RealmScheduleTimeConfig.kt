/*
 * Holds up to three embedded RealmScheduleTime slots, for day, week and month, built from an
 * IKScheduleTimeConfig and turned back into one. Each slot converts on its own, so a missing
 * period stays null in both directions.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.title.IKScheduleTimeConfig

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class RealmScheduleTimeConfig() : RealmObject() {

    var day: RealmScheduleTime? = null
    var week: RealmScheduleTime? = null
    var month: RealmScheduleTime? = null

    constructor(ikObject: IKScheduleTimeConfig) : this() {
        // A null day is stored as null, not as an empty RealmScheduleTime.
        day = ikObject.day?.let(::RealmScheduleTime)
        week = ikObject.week?.let(::RealmScheduleTime)
        month = ikObject.month?.let(::RealmScheduleTime)
    }

    fun asIKScheduleTimeConfig(): IKScheduleTimeConfig {
        return IKScheduleTimeConfig(
            day = day?.asIKScheduleTime(),
            week = week?.asIKScheduleTime(),
            month = month?.asIKScheduleTime(),
        )
    }
}
