/*
 * Suspending lookup that turns a list of string ids into a list of strings.
 */
package com.weldaren.inkr.reader.domain.use_case.sync

interface GetTitlesForSyncUseCase {
    suspend fun execute(ids: List<String>): List<String>
}
