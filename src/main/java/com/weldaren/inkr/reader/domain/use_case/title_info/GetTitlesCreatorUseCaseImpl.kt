/*
 * Builds a data request for several titles that selects only their object id and creator fields
 * and expands the creators. It then passes the request to the titles repository and returns that
 * repository's result unchanged, with no mapping in this layer.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.repository.title.ICTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class GetTitlesCreatorUseCaseImpl(val icTitlesRepository: ICTitlesRepository) :
    GetTitlesCreatorUseCase {

    override suspend fun execute(titleIds: List<String>): DomainResult<Map<String, Set<String>>?> {
        val body = DataRequestBodyBuilder.builder()
            .ids(ids = titleIds)
            .addSelectFields(listOf(DataRequestField.Oid, DataRequestField.TitleCreators))
            .includeTitleCreators()
            .build()
        return icTitlesRepository.getTitlesCreator(body)
    }
}
