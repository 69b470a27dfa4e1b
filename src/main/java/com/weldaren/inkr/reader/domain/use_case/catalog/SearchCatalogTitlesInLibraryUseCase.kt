/*
 * Declares a search over library titles that emits domain results holding title lists, with an
 * optional search string and a request value typed by title fields.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface SearchCatalogTitlesInLibraryUseCase {
    fun execute(search: String? = null, dataRequestingValue: DataRequestingValue<TitleRequestField>): Flow<DomainResult<List<DomainTitle>>>
}
