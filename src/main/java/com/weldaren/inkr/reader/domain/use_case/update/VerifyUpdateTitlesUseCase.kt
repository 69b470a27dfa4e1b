/*
 * Declares a suspending check over title ids that returns a DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.utils.DomainResult

interface VerifyUpdateTitlesUseCase {
    suspend fun execute(titleIds: List<String>): DomainResult<Unit>
}
