/*
 * Contract for renting one chapter of a title with a rentInk amount.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.utils.DomainResult

interface RentChapterUseCase {
    suspend fun execute(titleId: String, chapterId: String, rentInk: Int): DomainResult<Unit?>
}
