/*
 * Declares a suspending use case that returns the free ink events inside a DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.contentful

import com.weldaren.inkr.reader.domain.entities.contentful.FreeInkEvent
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetFreeInkEventUseCase {
    suspend fun execute() : DomainResult<List<FreeInkEvent>>
}
