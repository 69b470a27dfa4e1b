/*
 * Keeps one credit of a title as an embedded Realm object holding the creator's oid and role. It
 * is copied from an IKTitleCreator and rebuilt into one by toICDEntity.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleCreator

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import org.bson.types.ObjectId

@RealmClass(embedded = true)
open class RealmTitleCreator() : RealmObject() {

    /**
     * This default id is replaced by the IKTitleCreator oid in the converting constructor.
     */
    var creator: String = ObjectId.get().toString()
    var role: String? = null

    constructor(ikObject: IKTitleCreator) : this() {
        creator = ikObject.oid
        role = ikObject.role
    }

    fun toICDEntity(): ICDEntity {
        return IKTitleCreator(
            oid = creator,
            role = role,
        )
    }
}
