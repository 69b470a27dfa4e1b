/*
 * Holds a chapter's purchase record as an embedded Realm object that lives inside a parent object.
 * toIKPurchasedChapter converts it back to the model.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.chapter.IKPurchasedChapter
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.util.Date
import org.bson.types.ObjectId

/**
 * Embedded objects have no primary key of their own, so oid here is an ordinary field.
 */
@RealmClass(embedded = true)
open class RealmPurchasedChapter : RealmObject {

    var oid: String = ObjectId.get().toString()
    var purchasedType: String? = null
    var purchasedDate: Date? = null

    /**
     * Calls the no-argument constructor first, then overwrites the default oid with the model's.
     */
    constructor(ikObject: IKPurchasedChapter) : this() {
        this.oid = ikObject.oid
        this.purchasedType = ikObject.purchasedType
        this.purchasedDate = ikObject.purchasedDate
    }

    constructor()

    fun toIKPurchasedChapter() = IKPurchasedChapter(
        oid = oid,
        purchasedType = purchasedType,
        purchasedDate = purchasedDate
    )
}
