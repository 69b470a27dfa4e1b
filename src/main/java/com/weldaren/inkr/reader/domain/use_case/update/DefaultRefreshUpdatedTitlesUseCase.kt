/*
 * Declares a suspending refresh that reports its outcome as a result wrapping Unit.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.utils.DomainResult

interface DefaultRefreshUpdatedTitlesUseCase {
    suspend fun execute(): DomainResult<Unit>
}
