/*
 * Implements the bulk delete by passing it straight to DownloadChaptersRepository, with no checks
 * and no returned result.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository

class DeleteAllDownloadedTitlesPagesUseCaseImpl(
    private val downloadChaptersRepository: DownloadChaptersRepository
) : DeleteAllDownloadedTitlesPagesUseCase {
    override fun execute() {
        downloadChaptersRepository.deleteAllDownloadedPages()
    }
}
