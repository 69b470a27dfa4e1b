/*
 * Comment entity holding a reply thread and counts. size() estimates its footprint in bytes, and
 * toInboxMessageActivity converts it for inbox display.
 */
package com.weldaren.inkr.reader.domain.entities.comment

import com.weldaren.inkr.reader.domain.entities.message.InboxMessageActivity
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser

data class Comment(

    override val oid: String,
    val createdAt: String,
    val latestReplies: List<Comment>? = null,
    val likeCount: Int? = null,
    val isLiked: Boolean? = null,
    val parentCommentOID: String? = null,
    val payload: CommentPayload? = null,
    val replyCount: Int? = null,
    val threadOID: CommentEntityOid? = null,
    val updatedAt: String? = null,
    val user: CommentUser? = null,

    ) : CommentData {
    /**
     * Adds two bytes per character of each string field plus the nested sizes. Example: an oid
     * "abc" and a 20-char createdAt, with nothing else set, give 6 + 40 + 5 = 51.
     */
    override fun size(): Int {
        var commentSize = oid.length * CommentData.StringSizePerChar
        commentSize += createdAt.length * CommentData.StringSizePerChar
        // Recurses into each reply, so replies nested at every depth are counted.
        commentSize += latestReplies?.sumOf { it.size() } ?: 0
        // fixed-size fields
        commentSize += 5
        commentSize += (parentCommentOID?.length ?: 0) * CommentData.StringSizePerChar
        commentSize += payload?.size() ?: 0
        commentSize += (threadOID?.name?.length?: 0) * CommentData.StringSizePerChar
        commentSize += (threadOID?.commentThread?.length?: 0) * CommentData.StringSizePerChar
        commentSize += (updatedAt?.length?: 0) * CommentData.StringSizePerChar
        commentSize += user?.size() ?: 0
        return commentSize
    }

    /**
     * The comment text is read from the payload's "value" param, and postedDate is parsed from
     * updatedAt, not createdAt.
     */
    fun toInboxMessageActivity(): InboxMessageActivity {
        return InboxMessageActivity(
            commentOID = oid,
            replierName = this.user?.name,
            titleName = this.threadOID?.name,
            comment = this.payload?.params?.get("value"),
            postedDate = ISO8601DateParser.parse(this.updatedAt),
            parentCommentOID = this.parentCommentOID
        )
    }
}
