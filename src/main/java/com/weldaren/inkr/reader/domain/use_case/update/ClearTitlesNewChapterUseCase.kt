/*
 * Declares a suspending action applied to a given list of title ids.
 */
package com.weldaren.inkr.reader.domain.use_case.update

interface ClearTitlesNewChapterUseCase {
    suspend fun execute(titleIds: List<String>)
}
