/*
 * Declares a title search that takes a query and the fields to request, and returns the matching
 * titles as a flow.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import kotlinx.coroutines.flow.Flow

interface SearchRemoteTitlesUseCase {

    fun execute(query: String, requestFields: List<TitleRequestField>): Flow<List<IKTitle>>

}
