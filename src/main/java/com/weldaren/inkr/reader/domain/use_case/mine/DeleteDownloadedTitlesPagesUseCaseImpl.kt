/*
 * Forwards the title id and the nullable chapter id list by name to DownloadChaptersRepository;
 * the repository decides what a null list selects.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository

class DeleteDownloadedTitlesPagesUseCaseImpl(
    private val downloadChaptersRepository: DownloadChaptersRepository
) : DeleteDownloadedTitlesPagesUseCase {
    override fun execute(titleId: String, chapterIds: List<String>?) {
        downloadChaptersRepository.deleteDownloadedChaptersPages(titleId = titleId, chapterIds = chapterIds)
    }
}
