/*
 * Holds one comment as received from the network, with its newest replies nested as further
 * ICComment values and domain payload and user objects reused directly.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.weldaren.inkr.reader.domain.entities.comment.CommentPayload
import com.weldaren.inkr.reader.domain.entities.comment.CommentUser

data class ICComment(
    val oid: String,
    val createdAt: String,
    val latestReplies: List<ICComment>,
    val likeCount: Int,
    val parentCommentOID: String,
    val payload: CommentPayload,
    val replyCount: Int,
    val threadOID: String,
    val updatedAt: String,
    val user: CommentUser
)
