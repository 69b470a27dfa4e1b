/*
 * Stores a promotion's name, type, date range, status and sub-text in Realm and maps it to and
 * from IKPromotion. As with the other entities, the model constructor fixes oid and then delegates
 * to updateWithObject, which refreshes only the non-key fields.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.IKPromotion
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date
import org.bson.types.ObjectId

open class RealmPromotion : RealmObject, RealmICDEntity {

    /**
     * A default ObjectId keeps rows created by the no-argument constructor unique.
     */
    @PrimaryKey
    override var oid: String = ObjectId.get().toString()
    /**
     * Indexed, like type, so queries that filter on these columns can use the index.
     */
    @Index
    var name: String? = null
    @Index
    var type: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var status: String? = null
    var subText: String? = null

    constructor(ikObject: IKPromotion) {
        this.oid = ikObject.oid
        this.updateWithObject(ikObject)
    }

    constructor() {}

    override fun toICDEntity(): ICDEntity =
        IKPromotion(
            oid = oid,
            name = name,
            type = type,
            startDate = startDate,
            endDate = endDate,
            status = status,
            subText = subText
        )

    /**
     * Copies every field except oid, including nulls, so a null in the model clears the stored
     * value.
     */
    fun updateWithObject(ikObject: IKPromotion) {
        this.name = ikObject.name
        this.type = ikObject.type
        this.startDate = ikObject.startDate
        this.endDate = ikObject.endDate
        this.status = ikObject.status
        this.subText = ikObject.subText
    }
}
