/*
 * Declares a suspending use case taking title ids and returning DomainResult<Unit>.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.utils.DomainResult

interface UpdateDetailChapterListsUseCase {
    suspend fun execute(titleIds: List<String>): DomainResult<Unit>
}
