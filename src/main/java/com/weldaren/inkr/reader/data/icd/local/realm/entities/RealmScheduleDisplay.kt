/*
 * Stores a schedule display's type and text as an embedded Realm object and converts it back to
 * IKScheduleDisplay.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.title.IKScheduleDisplay
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class RealmScheduleDisplay : RealmObject {

    var type: String? = null
    var text: String? = null

    constructor(ikObject: IKScheduleDisplay) : this() {
        this.type = ikObject.type
        this.text = ikObject.text
    }

    /**
     * Realm needs this no-argument constructor when it builds the embedded object from stored
     * data.
     */
    constructor()

    fun asIKScheduleDisplay(): IKScheduleDisplay = IKScheduleDisplay(type, text)
}
