/*
 * Contract for refreshing a title's chapters, with no result returned.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

interface RefreshChapterListUseCase {
    suspend fun execute(titleId: String)
}
