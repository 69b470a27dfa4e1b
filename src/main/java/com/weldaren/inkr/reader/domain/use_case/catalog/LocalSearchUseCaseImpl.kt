/*
 * Binds LocalSearchUseCase to BasicTitle by handing the search term, possibly null, straight to
 * CatalogRepository.searchTitles and returning its flow unchanged. Calls made through the
 * interface still get its null default.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.repository.catalog.CatalogRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

class LocalSearchUseCaseImpl(
  private val catalogTitleRepository: CatalogRepository
) : LocalSearchUseCase<BasicTitle> {
  override fun execute(search: String?): Flow<DomainResult<List<BasicTitle>>> =
    catalogTitleRepository.searchTitles(search)
}
