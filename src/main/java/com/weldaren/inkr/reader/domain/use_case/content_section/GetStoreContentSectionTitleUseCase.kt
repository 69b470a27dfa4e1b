/*
 * Declares a single operation that streams the titles of a store content section as a Flow of
 * DomainResult around a list of SectionTitle.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetStoreContentSectionTitleUseCase {
    /**
     * Only dataRequestBody is required. Every other argument has a default, null for the optional
     * filters and false for both flags, so callers name just the ones they use.
     */
    fun execute(
        contentQueryRequestBody: ContentQueryRequestBody? = null,
        dataRequestBody: DataRequestBody,
        sectionItemType: SectionItemType? = null,
        searchString: String? = null,
        storeCatalogSearchType: StoreCatalogSearchType? = null,
        needQueryChapter: Boolean = false,
        shouldShuffleIds: Boolean = false,
    ): Flow<DomainResult<List<SectionTitle>>>
}
