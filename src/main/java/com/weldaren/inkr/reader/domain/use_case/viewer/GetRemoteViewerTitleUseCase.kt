/*
 * Contract for a suspending call that loads one ViewerTitle by its title id, wrapped in a
 * DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetRemoteViewerTitleUseCase {
    suspend fun execute(titleId: String): DomainResult<ViewerTitle>
}
