/*
 * Declares a suspending action that takes no input and returns nothing.
 */
package com.weldaren.inkr.reader.domain.use_case.update

interface ClearAllTitlesNewChapterUseCase {
    suspend fun execute()
}
