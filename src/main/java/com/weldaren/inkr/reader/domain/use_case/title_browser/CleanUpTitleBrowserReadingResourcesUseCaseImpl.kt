/*
 * Clears one title's browser directory through the misc repository and does nothing when the title
 * id is null.
 */
package com.weldaren.inkr.reader.domain.use_case.title_browser

import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository

class CleanUpTitleBrowserReadingResourcesUseCaseImpl(
    private val miscRepository: MiscRepository
) : CleanUpTitleBrowserReadingResourcesUseCase {

    override suspend fun execute(titleId: String?) {
        // We don't clean up if titleId is unknown
        if (titleId != null) {
            // The null check above means this call always receives a real id.
            miscRepository.cleanUpTitleBrowserDirectory(titleId)
        }
    }
}
