/*
 * Declares the contract for observing a viewer title by id, where the title may be null.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow

interface GetViewerTitleUseCase {

    fun execute(titleId: String): Flow<DomainResult<ViewerTitle?>>

}
