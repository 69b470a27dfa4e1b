/*
 * Stores a comment in Realm and converts it to and from the IKComment model. Building from an
 * IKComment first runs the no-argument constructor, which assigns a fresh ObjectId string. It then
 * replaces that key with the model's oid and copies the other fields through updateWithObject.
 * toICDEntity reverses the mapping, turning the Realm list into a plain List and the embedded
 * payload into a CommentPayload.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.comment.IKComment
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import org.bson.types.ObjectId

open class RealmComment : RealmObject, RealmICDEntity {
    /**
     * Realm needs this no-argument constructor, and the generated id gives an object built this
     * way its own primary key instead of the empty default.
     */
    constructor() : super() {
        oid = ObjectId.get().toString()
    }

    constructor(ikObject: IKComment) : this() {
        oid = ikObject.oid
        updateWithObject(ikObject)
    }

    @PrimaryKey
    final override var oid = ""
    var createdAt: Date? = null
    var userOID: String? = null
    var threadOID: String? = null
    var parentCommentOID: String? = null
    var likedCount: Long? = null
    var isLiked: Boolean? = null
    var isDeleted: Boolean? = null
    var replyCount: Long? = null
    var latestReplies: RealmList<String>? = null
    var payload: RealmCommentPayload? = null

    override fun toICDEntity(): ICDEntity {
        return IKComment(
            oid = oid,
            createdAt = createdAt,
            userOID = userOID,
            threadOID = threadOID,
            parentCommentOID = parentCommentOID,
            likedCount = likedCount,
            isLiked = isLiked,
            isDeleted = isDeleted,
            replyCount = replyCount,
            latestReplies = latestReplies?.toList(),
            payload = payload?.toCommentPayload()
        )
    }

    /**
     * Leaves oid untouched, so it can refresh a stored row without changing its primary key. A
     * null list or payload in the model clears the stored one, and a non-null payload becomes a
     * new embedded object.
     */
    fun updateWithObject(ikObject: IKComment) {
        createdAt = ikObject.createdAt
        userOID = ikObject.userOID
        threadOID = ikObject.threadOID
        parentCommentOID = ikObject.parentCommentOID
        likedCount = ikObject.likedCount
        isLiked = ikObject.isLiked
        isDeleted = ikObject.isDeleted
        replyCount = ikObject.replyCount
        latestReplies = ikObject.latestReplies?.toRealmList()
        payload = ikObject.payload?.let { RealmCommentPayload(it) }
    }

}
