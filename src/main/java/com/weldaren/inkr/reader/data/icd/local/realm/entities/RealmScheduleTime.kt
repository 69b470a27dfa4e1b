/*
 * Stores one schedule time as an embedded Realm object, owned by its parent rather than kept on
 * its own, and converts it to and from IKScheduleTime one field at a time.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.title.IKScheduleTime

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class RealmScheduleTime() : RealmObject() {

    var atDate: Int? = null
    var atTime: String? = null
    var atTimes: RealmList<String?>? = null

    constructor(ikObject: IKScheduleTime) : this() {
        atDate = ikObject.atDate
        atTime = ikObject.atTime
        // A null list stays null; otherwise the values are copied into a new unmanaged RealmList.
        atTimes = ikObject.atTimes?.toRealmList()
    }

    fun asIKScheduleTime(): IKScheduleTime {
        return IKScheduleTime(
            atDate = atDate,
            atTime = atTime,
            atTimes = atTimes?.toList(),
        )
    }
}
