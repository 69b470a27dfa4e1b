/*
 * Returns a title's file size by delegating straight to MiscRepository.fileSize, with no logic of
 * its own.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository

class GetFileSizeUseCaseImpl(
    private val miscRepository: MiscRepository,
) : GetFileSizeUseCase {
    override fun execute(titleId: String): Long {
        return miscRepository.fileSize(titleId)
    }
}
