/*
 * Declares the contract for getting IKTitle objects that match optional filtering criteria, as a
 * flow of ICDResult holding either the title list or an ICDError.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import kotlinx.coroutines.flow.Flow

interface FilterIKTitlesUseCase {
    fun execute(filteringCriteria: FilteringCriteria?):
            Flow<ICDResult<List<IKTitle>, ICDError>>
}
