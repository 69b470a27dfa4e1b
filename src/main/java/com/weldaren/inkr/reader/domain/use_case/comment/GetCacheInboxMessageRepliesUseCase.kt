/*
 * Contract for reading cached inbox activities, returned as a plain list.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.message.InboxMessageActivity

interface GetCacheInboxMessageRepliesUseCase {

    suspend fun execute(): List<InboxMessageActivity>
}
