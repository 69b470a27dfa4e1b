/*
 * Runs two steps on the same title ids in order: it refreshes chapter lists, then detects new
 * chapters. The first error stops the sequence and is returned, and otherwise the result is
 * success with Unit.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.utils.DomainResult

class VerifyUpdateTitlesUseCaseImpl constructor(
    private val updateDetailChapterListsUseCase: UpdateDetailChapterListsUseCase,
    private val detectNewChaptersUseCase: DetectNewChaptersUseCase,
) : VerifyUpdateTitlesUseCase {

    override suspend fun execute(titleIds: List<String>): DomainResult<Unit> {
        val resultMaybeError = updateDetailChapterListsUseCase.execute(titleIds)
        if (resultMaybeError.status == DomainResult.Status.ERROR) {
            // A missing error object is replaced by a generic exception, so the error result
            // always carries one.
            return DomainResult.error(resultMaybeError.error ?: Exception("Exception when fetch list title chapters"))
        }
        val resultMaybeError2 = detectNewChaptersUseCase.execute(titleIds)
        if (resultMaybeError2.status == DomainResult.Status.ERROR) {
            return DomainResult.error(resultMaybeError2.error ?: Exception("Exception when detect new chapters"))
        }
        return DomainResult.success(Unit)
    }
}
