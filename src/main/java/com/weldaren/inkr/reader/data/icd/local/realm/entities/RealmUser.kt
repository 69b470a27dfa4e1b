/*
 * Stores an IKUser as a Realm object and rebuilds it: the IKUser constructor copies the key first,
 * updateWithObject copies the other fields, and toICDEntity maps back, converting purchased
 * chapters element by element.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.IKUser
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.bson.types.ObjectId

open class RealmUser() : RealmObject(), RealmICDEntity {

    @PrimaryKey
    open override var oid: String = ObjectId.get().toString()

    open var displayName: String? = null
    open var avatarUrl: String? = null
    open var purchasedChapters: RealmList<RealmPurchasedChapter>? = null

    constructor (ikObject: IKUser) : this() {
        oid = ikObject.oid
        updateWithObject(ikObject)
    }

    fun updateWithObject(ikObject: IKUser) {
        displayName = ikObject.displayName
        avatarUrl = ikObject.avatarUrl
        // A null source list leaves this null rather than an empty list.
        purchasedChapters = ikObject.purchasedChapters?.toRealmList {
            RealmPurchasedChapter(it)
        }
    }

    override fun toICDEntity(): ICDEntity = IKUser(
        oid = oid,
        displayName = displayName,
        avatarUrl = avatarUrl,
        purchasedChapters = purchasedChapters?.map { it.toIKPurchasedChapter() }
    )
}
