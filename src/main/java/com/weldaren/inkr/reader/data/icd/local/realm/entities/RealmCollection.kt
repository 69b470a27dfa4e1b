/*
 * Persists a collection as a top-level Realm object keyed by oid and converts it to and from
 * IKCollection. The model constructor sets the key once, then delegates to updateWithObject for
 * every other field. A stored row can therefore be refreshed in place from a newer model without
 * changing its primary key.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.IKCollection
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date
import org.bson.types.ObjectId

open class RealmCollection : RealmObject, RealmICDEntity {

    @PrimaryKey
    override var oid: String = ObjectId.get().toString()

    /**
     * Indexed so queries that filter on name can be answered faster.
     */
    @Index
    var name: String? = null

    var startDate: Date? = null

    var endDate: Date? = null

    var status: String? = null

    var subText: String? = null

    @Suppress("UNUSED")
    constructor()

    constructor(ikObject: IKCollection) : this() {
        oid = ikObject.oid
        updateWithObject(ikObject)
    }

    override fun toICDEntity(): ICDEntity = IKCollection(
        oid = oid,
        name = name,
        startDate = startDate,
        endDate = endDate,
        status = status,
        subText = subText
    )

    /**
     * Leaves oid untouched, because a primary key must not be reassigned on a managed object.
     */
    fun updateWithObject(ikObject: IKCollection) {
        name = ikObject.name
        startDate = ikObject.startDate
        endDate = ikObject.endDate
        status = ikObject.status
        subText = ikObject.subText
    }

}
