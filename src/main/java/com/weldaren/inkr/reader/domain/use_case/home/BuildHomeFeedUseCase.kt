/*
 * Declares building the home feed from an app session number, returning section items wrapped in
 * DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface BuildHomeFeedUseCase {
    suspend fun execute(appSession: Int): DomainResult<List<SectionItem>>
}
