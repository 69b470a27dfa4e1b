/*
 * Makes sure a title's detail is cached before streaming it. One read of the cached entry decides
 * whether to fetch from the CMS or IC remote source and save any returned title. The whole cached
 * detail flow is then emitted, with a loading result first only when a fetch happened.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.domain.utils.isCmsTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class GetDetailTitleIfNeededUseCaseImpl(
    private val titlesRepository: TitlesRepository,
    private val getICRemoteDetailTitleUseCase: GetRemoteDetailTitleUseCase,
    private val getCMSRemoteDetailTitleUseCase: GetRemoteDetailTitleUseCase
) : GetDetailTitleIfNeededUseCase {

    override fun execute(titleId: String): Flow<DomainResult<DetailTitle>> {
        return flow<DomainResult<DetailTitle>> {
            // check if cached
            val localData = titlesRepository.titleDetail(titleId).firstSuccessOrError()

            // A success with null data and an error with null data both count as missing; an error
            // that still carries data skips the fetch.
            if ((localData.status == DomainResult.Status.SUCCESS || localData.status == DomainResult.Status.ERROR) && localData.data == null) {
                // if not cached => save remote to local
                emit(DomainResult.loading())
                val remoteResult = if (titleId.isCmsTitle()) {
                    getCMSRemoteDetailTitleUseCase.execute(titleId)
                } else {
                    getICRemoteDetailTitleUseCase.execute(titleId)
                }

                // If the remote call returns no data, nothing is cached and the local flow is
                // still emitted.
                remoteResult.data?.let {
                    titlesRepository.cacheTitle(it)
                }
            }
            // emit data from local
            emitAll(titlesRepository.titleDetail(titleId))
        }
    }

}
