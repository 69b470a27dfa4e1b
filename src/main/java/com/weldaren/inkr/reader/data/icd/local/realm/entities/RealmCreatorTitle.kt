/*
 * Stores a title creator's oid and role as a Realm object embedded in a parent record, and
 * converts it back to an IKTitleCreator.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleCreator

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import org.bson.types.ObjectId

@RealmClass(embedded = true)
open class RealmCreatorTitle() : RealmObject() {

    /**
     * Defaults to a fresh ObjectId string, which the IKTitleCreator constructor overwrites with
     * the creator's oid.
     */
    var title: String = ObjectId.get().toString()

    var role: String? = null

    constructor(ikObject: IKTitleCreator) : this() {
        title = ikObject.oid
        role = ikObject.role
    }

    fun toICDEntity(): ICDEntity {
        return IKTitleCreator(title, role)
    }
}
