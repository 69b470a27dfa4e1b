/*
 * Declares a suspending delete of downloaded chapters, given as a list of ids.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

interface DeleteDownloadedChaptersUseCase {
    suspend fun execute(chapters: List<String>)
}
