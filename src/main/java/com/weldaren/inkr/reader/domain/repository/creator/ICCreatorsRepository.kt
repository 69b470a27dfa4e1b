/*
 * Declares one suspending lookup that turns a DataRequestBody into a DomainResult wrapping a list
 * of Creator entries.
 */
package com.weldaren.inkr.reader.domain.repository.creator

import com.weldaren.inkr.reader.domain.entities.creator.Creator
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface ICCreatorsRepository {
    suspend fun creatorDetails(dataRequestBody: DataRequestBody): DomainResult<List<Creator>>
}
