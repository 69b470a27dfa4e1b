/*
 * Suspending operation that takes chapter ids and returns nothing to the caller.
 */
package com.weldaren.inkr.reader.domain.use_case.sync

interface GetChaptersForSyncUseCase {
    suspend fun execute(chapterIds: List<String>)
}
