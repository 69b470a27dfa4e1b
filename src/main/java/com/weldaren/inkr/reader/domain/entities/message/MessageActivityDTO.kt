/*
 * Carries four fields of InboxMessageActivity: comment id, read flag, message id and user id, each
 * defaulting to null.
 */
package com.weldaren.inkr.reader.domain.entities.message

data class MessageActivityDTO(
        val commentOID: String? = null,
        val isRead: Boolean? = null,
        val messageId: String? = null,
        val userId: String? = null
)
