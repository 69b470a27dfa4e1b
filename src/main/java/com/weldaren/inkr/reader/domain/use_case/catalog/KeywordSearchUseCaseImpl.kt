/*
 * Runs a two-step keyword search as a flow that emits exactly one DomainResult. First it sends the
 * query to the catalog repository's search service. Then it passes the returned ids to
 * getKeywords, selecting only Oid, Name and UpdatedAt. Each fetched record is mapped to Keyword.
 * If the search status is not SUCCESS, that status and error are passed on with null data.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog

import com.weldaren.inkr.reader.domain.entities.Keyword
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.repository.catalog.ICCatalogRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class KeywordSearchUseCaseImpl(
  private val icCatalogRepository: ICCatalogRepository
) : KeywordSearchUseCase {

  override fun execute(query: String): Flow<DomainResult<List<Keyword>>> = flow {
    val body = ContentQueryRequestBodyBuilder.builder()
      .query(query)
      .build()
    val keywordSearchResult = icCatalogRepository.keywordSearchService(body)
    if (keywordSearchResult.status != DomainResult.Status.SUCCESS) {
      emit(
        DomainResult(
          status = keywordSearchResult.status,
          error = keywordSearchResult.error,
          data = null
        )
      )
      return@flow
    }

    // Null search data is treated as no matches, so it ends as a success with an empty list, not
    // an error.
    val keywordDs = keywordSearchResult.data.orEmpty()
    if (keywordDs.isEmpty()) {
      emit(DomainResult.success(emptyList()))
      return@flow
    }

    val keywordBodyRequest = DataRequestBodyBuilder.builder()
      .ids(keywordDs)
      .addSelectFields(
        listOf(DataRequestField.Oid, DataRequestField.Name, DataRequestField.UpdatedAt)
      )
      .build()
    val keywordsResult = icCatalogRepository.getKeywords(keywordBodyRequest)
    // mapNotNull drops records whose mapping yields null, so the list can be shorter than the id
    // list.
    val keywords = keywordsResult.data?.mapNotNull {
      it.map(Keyword::class.java)
    }
    // Ids were found but nothing usable came back, either because the data was null or no record
    // mapped, so this reports an error instead of an empty success.
    if (keywords.isNullOrEmpty() && keywordSearchResult.data.isNullOrEmpty().not()) {
      emit(DomainResult.error(Exception("Error when convert keywords")))
    } else {
      emit(DomainResult.success(keywords))
    }
  }
}
