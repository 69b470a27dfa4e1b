/*
 * Holds one inbox entry: the replier, the title, the comment text, when it was posted, whether it
 * was read, and the ids of the comment, its parent comment, the message and the user.
 */
package com.weldaren.inkr.reader.domain.entities.message

import java.util.Date

/**
 * Every field defaults to null, so callers can set only the ones they have.
 */
data class InboxMessageActivity(
        val commentOID: String? = null,
        val replierName: String? = null,
        val titleName: String? = null,
        val comment: String? = null,
        val postedDate: Date? = null,
        val isRead: Boolean? = null,
        val parentCommentOID: String? = null,
        val messageId: String? = null,
        val userId: String? = null
)
