/*
 * Implements that operation by passing the title id straight to the download chapters repository.
 * The repository's Flow is returned unchanged, with no mapping or caching here.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository
import kotlinx.coroutines.flow.Flow

class GetNumberOfDownloadedChapterUseCaseImpl constructor(
    private val downloadChaptersRepository: DownloadChaptersRepository,
) : GetNumberOfDownloadedChapterUseCase {

    override fun execute(titleId: String): Flow<Int> {
        return downloadChaptersRepository.getNumberOfDownloadedChapter(titleId = titleId)
    }
}
