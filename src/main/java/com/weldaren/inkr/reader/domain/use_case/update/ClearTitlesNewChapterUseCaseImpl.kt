/*
 * Passes the given ids straight to the repository's clearNewChapters, with no filtering or checks
 * of its own.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.repository.update.UpdateTitlesRepository

class ClearTitlesNewChapterUseCaseImpl(
    private val updateTitlesRepository: UpdateTitlesRepository
) : ClearTitlesNewChapterUseCase {
    override suspend fun execute(titleIds: List<String>) {
        updateTitlesRepository.clearNewChapters(titleIds)
    }
}
