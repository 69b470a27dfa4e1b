/*
 * Forwards the chapter list unchanged to deleteChaptersByIds; an empty list is passed on as well,
 * so the repository decides what it does.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository

class DeleteDownloadedChaptersUseCaseImpl(
    private val downloadChaptersRepository: DownloadChaptersRepository
) : DeleteDownloadedChaptersUseCase {

    override suspend fun execute(chapters: List<String>) {
        downloadChaptersRepository.deleteChaptersByIds(chapters)
    }
}
