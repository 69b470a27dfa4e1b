/*
 * Declares a suspending call that takes a CustomFilter and reports completion or an ICDError
 * through an ICDResult with no payload.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter

interface FilterRemoteTitleUseCase {
    suspend fun execute(filter: CustomFilter): ICDResult<Unit, ICDError>
}
