/*
 * Declares the contract for fetching inbox message activities as a domain result that may hold a
 * list.
 */
package com.weldaren.inkr.reader.domain.use_case.comment

import com.weldaren.inkr.reader.domain.entities.message.MessageActivityDTO
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface FetchInboxMessageRepliesUseCase {

    suspend fun execute(): DomainResult<List<MessageActivityDTO>?>
}
