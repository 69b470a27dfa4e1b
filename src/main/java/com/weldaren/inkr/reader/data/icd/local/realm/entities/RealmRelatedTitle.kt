/*
 * Stores a link to another title, with its relationship, as an embedded Realm object.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.title.IKRelatedTitle
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import org.bson.types.ObjectId

@RealmClass(embedded = true)
open class RealmRelatedTitle : RealmObject {

    /**
     * Holds the related title's oid, taken from IKRelatedTitle.oid. The ObjectId default applies
     * only when no model is given.
     */
    var title: String = ObjectId.get().toString()
    var relationship: String? = null

    constructor(ikObject: IKRelatedTitle) : this() {
        this.title = ikObject.oid
        this.relationship = ikObject.relationship
    }

    constructor()

    fun toICDEntity(): ICDEntity = IKRelatedTitle(title, relationship)
}
