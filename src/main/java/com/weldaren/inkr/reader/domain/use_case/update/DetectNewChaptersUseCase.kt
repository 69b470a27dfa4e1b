/*
 * Contract for detecting new chapters among the given subscribed title ids.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.utils.DomainResult

interface DetectNewChaptersUseCase {
    suspend fun execute(titleIds: List<String>): DomainResult<Unit>
}
