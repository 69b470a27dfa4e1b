/*
 * Same shape as the regular page fetch: one suspending call per chapter id, returning a
 * DomainResult of pages.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetRemoteRentingPagesUseCase {
    suspend fun execute(chapterId: String): DomainResult<List<Page>>
}
