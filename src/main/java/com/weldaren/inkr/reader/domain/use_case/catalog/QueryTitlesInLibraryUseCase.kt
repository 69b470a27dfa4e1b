/*
 * Contract turning a text query into a flow of IKTitle lists.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import kotlinx.coroutines.flow.Flow

interface QueryTitlesInLibraryUseCase {
  fun execute(query: String): Flow<List<IKTitle>>
}
