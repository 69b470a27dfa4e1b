/*
 * Defines a server-side catalog title search that takes a search string plus requested title
 * fields.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface ServerSearchCatalogTitlesUseCase {

    /**
     * Results arrive as a flow of DomainResult, so failures travel as values.
     */
    fun execute(
        search: String,
        dataRequestingValue: DataRequestingValue<TitleRequestField>
    ): Flow<DomainResult<List<DomainTitle>>>
}
