/*
 * Contract for removing a recent title by id, optionally clearing all its progress.
 */
package com.weldaren.inkr.reader.domain.use_case.library.title

interface RemoveRecentTitleUseCase {
    suspend fun execute(titleId: String, clearAllProgress: Boolean)
}
