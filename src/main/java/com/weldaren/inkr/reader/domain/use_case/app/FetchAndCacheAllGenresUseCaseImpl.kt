/*
 * Fetches the genre ids, then requests the details for those ids and caches them, so the second
 * call depends on the first. A failed status or missing data at either step ends the run quietly:
 * nothing is cached and no error is returned.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.repository.meta.ICMetaRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class FetchAndCacheAllGenresUseCaseImpl(private val icMetaRepository: ICMetaRepository) : FetchAndCacheAllGenresUseCase {
  override suspend fun execute() {
    val genresResponse = icMetaRepository.fetchAllGenresId()
    if (genresResponse.status != DomainResult.Status.SUCCESS) return
    val genresId = genresResponse.data
    // A null or empty id list stops here, so no genre request is ever built with zero ids.
    if (genresId.isNullOrEmpty()) return
    val request = DataRequestBodyBuilder.builder()
      .ids(genresId)
      .addSelectFields(listOf(DataRequestField.Oid, DataRequestField.Name, DataRequestField.UpdatedAt))
      .build()
    val asyncResponse = icMetaRepository.fetchGenres(request)
    if (asyncResponse.status == DomainResult.Status.SUCCESS) {
      val content = asyncResponse.data
      if (content != null) icMetaRepository.cacheGenres(content)
    }
  }
}
