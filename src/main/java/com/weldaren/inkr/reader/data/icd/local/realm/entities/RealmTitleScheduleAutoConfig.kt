/*
 * Stores a title's automatic release schedule as an embedded Realm object: repeat settings, start
 * date, timezone, a chapter count and a nested RealmScheduleTimeConfig. The constructor copies an
 * IKTitleScheduleAutoConfig in, and asIKTitleScheduleAutoConfig rebuilds one, converting the
 * nested config in each direction.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.title.IKTitleScheduleAutoConfig

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.util.Date

@RealmClass(embedded = true)
open class RealmTitleScheduleAutoConfig() : RealmObject() {

    var config: RealmScheduleTimeConfig? = null
    var noChapters: Int? = null
    var repeatValue: Int? = null
    var repeatType: String? = null
    var start: Date? = null
    var timezone: Int? = null

    constructor(ikObject: IKTitleScheduleAutoConfig) : this() {
        // A null config stays null. Otherwise it is wrapped, and that wrapping in turn wraps its
        // day, week and month slots.
        config = ikObject.config?.let(::RealmScheduleTimeConfig)
        noChapters = ikObject.noChapters
        repeatValue = ikObject.repeatValue
        repeatType = ikObject.repeatType
        start = ikObject.start
        timezone = ikObject.timezone
    }

    fun asIKTitleScheduleAutoConfig(): IKTitleScheduleAutoConfig {
        return IKTitleScheduleAutoConfig(
            config = config?.asIKScheduleTimeConfig(),
            noChapters = noChapters,
            repeatValue = repeatValue,
            repeatType = repeatType,
            start = start,
            timezone = timezone,
        )
    }
}
