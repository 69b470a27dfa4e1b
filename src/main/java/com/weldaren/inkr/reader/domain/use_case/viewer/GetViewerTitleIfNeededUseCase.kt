/*
 * Declares the contract for loading a viewer title by id as a flow of results.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow

interface GetViewerTitleIfNeededUseCase {

    fun execute(titleId: String): Flow<DomainResult<ViewerTitle>>
}
