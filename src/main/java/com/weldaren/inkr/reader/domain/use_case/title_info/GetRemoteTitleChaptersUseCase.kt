/*
 * Declares a suspend contract that fetches a title's chapters from a remote source and yields a
 * possibly null list.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetRemoteTitleChaptersUseCase {
    suspend fun execute(titleId: String): DomainResult<out List<Chapter>?>
}
