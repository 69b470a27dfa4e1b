/*
 * Marks promotion messages as read, given their message ids.
 */
package com.weldaren.inkr.reader.domain.use_case.promotion

import com.weldaren.inkr.reader.domain.utils.DomainResult

interface MarkReadPromotionsUseCase {
    suspend fun execute(messageIds: List<String>): DomainResult<Any>
}
