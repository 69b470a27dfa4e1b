/*
 * Declares an operation mapping a title id to a Flow of Int.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import kotlinx.coroutines.flow.Flow

interface GetNumberOfDownloadedChapterUseCase {
    fun execute(titleId: String): Flow<Int>
}
