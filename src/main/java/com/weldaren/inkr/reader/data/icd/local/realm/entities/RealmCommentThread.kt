/*
 * Stores a comment thread in Realm and maps it to and from IKCommentThread. The model constructor
 * takes the model's oid over the generated one, then copies the fields through updateWithObject.
 * toICDEntity reads them back into a new IKCommentThread. Both comment-id lists are kept as
 * RealmList<String> and returned as plain Lists.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.comment.IKCommentThread
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import org.bson.types.ObjectId

open class RealmCommentThread : RealmObject, RealmICDEntity {
    /**
     * Generates an ObjectId string so an object built without a model still has a distinct primary
     * key. The model constructor replaces it.
     */
    constructor() : super() {
        oid = ObjectId.get().toString()
    }

    constructor(ikObject: IKCommentThread) : this() {
        oid = ikObject.oid
        updateWithObject(ikObject)
    }

    @PrimaryKey
    final override var oid = ""
    var userOID: String? = null
    var entityOID: String? = null
    var commentCount: Long? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null
    var latestComments: RealmList<String>? = null
    var latest100Comments: RealmList<String>? = null

    override fun toICDEntity(): ICDEntity {
        return IKCommentThread(
            oid = oid,
            userOID = userOID,
            entityOID = entityOID,
            commentCount = commentCount,
            createdAt = createdAt,
            updatedAt = updatedAt,
            latestComments = latestComments?.toList(),
            latest100Comments = latest100Comments?.toList()
        )
    }

    /**
     * Every field except oid is overwritten, including with null. A model whose latestComments is
     * null removes the stored list rather than keeping it.
     */
    fun updateWithObject(ikObject: IKCommentThread) {
        userOID = ikObject.userOID
        entityOID = ikObject.entityOID
        commentCount = ikObject.commentCount
        createdAt = ikObject.createdAt
        updatedAt = ikObject.updatedAt
        latestComments = ikObject.latestComments?.toRealmList()
        latest100Comments = ikObject.latest100Comments?.toRealmList()
    }

}
