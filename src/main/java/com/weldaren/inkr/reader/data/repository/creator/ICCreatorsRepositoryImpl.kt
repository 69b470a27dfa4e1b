/*
 * Fetches creator details from the transfer service and turns the response into a DomainResult
 * holding domain creators.
 */
package com.weldaren.inkr.reader.data.repository.creator

import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.domain.entities.creator.Creator
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.repository.creator.ICCreatorsRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class ICCreatorsRepositoryImpl(
    private val icDataTransferService: ICDataTransferService
) : ICCreatorsRepository {
    override suspend fun creatorDetails(dataRequestBody: DataRequestBody): DomainResult<out List<Creator>> {
        // An exception thrown by the service call goes to onFailure and becomes an error result
        // instead of reaching the caller.
        return runCatching {
            icDataTransferService.creatorsDetail(dataRequestBody)
        }.fold(
            onSuccess = { res ->
                try {
                    // An error status returns early with no data, keeping the response error or
                    // creating a generic exception when that error is null.
                    if (res.status == DomainResult.Status.ERROR) {
                        return@creatorDetails DomainResult.error(
                            res.error ?: Exception("Error when loading creator details"),
                            null
                        )
                    }
                    else{
                        // A null data list stays null, and items whose mapping yields null are
                        // dropped.
                        val data = res.data?.mapNotNull {
                            it.map(Creator::class.java)
                        }
                        return@creatorDetails DomainResult(
                            status = res.status,
                            data = data,
                            error = res.error
                        )
                    }
                } catch (e: Throwable) {
                    // Exceptions thrown while mapping the response are caught here and returned as
                    // an error result.
                    DomainResult.error(e)
                }
            },
            onFailure = { err ->
                DomainResult.error(err)
            }
        )
    }
}
