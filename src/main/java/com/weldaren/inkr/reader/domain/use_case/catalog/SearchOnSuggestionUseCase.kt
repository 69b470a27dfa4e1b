/*
 * Defines suggestion search: one search string in, and out a flow of ICDResult holding suggestion
 * items or an ICDError.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.entities.search.SuggestionItem
import kotlinx.coroutines.flow.Flow

interface SearchOnSuggestionUseCase {
        fun execute(search: String):Flow<ICDResult<List<SuggestionItem>,ICDError>>
}
