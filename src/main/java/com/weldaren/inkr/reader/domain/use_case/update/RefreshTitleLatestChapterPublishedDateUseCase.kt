/*
 * Contract for refetching the latest chapter published date of given titles.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.utils.DomainResult

interface RefreshTitleLatestChapterPublishedDateUseCase {
    suspend fun execute(titleIds: List<String>): DomainResult<Unit>
}
