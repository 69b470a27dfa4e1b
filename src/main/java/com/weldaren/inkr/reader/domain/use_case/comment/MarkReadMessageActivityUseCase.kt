/*
 * Contract for marking the given user messages as read.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.utils.DomainResult

interface MarkReadMessageActivityUseCase {
    suspend fun execute(messageIds: List<String>): DomainResult<Any>
}
