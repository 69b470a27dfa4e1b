/*
 * Declares the contract for caching a list of inbox message activities.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.message.InboxMessageActivity

interface CacheInboxMessageRepliesUseCase {
    suspend fun execute(
        inboxActivities: List<InboxMessageActivity>
    )
}
