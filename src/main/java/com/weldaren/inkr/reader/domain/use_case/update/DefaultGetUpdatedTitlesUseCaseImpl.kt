/*
 * Streams the repository's updated titles while a refresh runs alongside. Both flows are combined,
 * but only the repository's results are passed on, so the refresh affects output only through the
 * data it writes.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class DefaultGetUpdatedTitlesUseCaseImpl(
    private val titlesRepository: TitlesRepository,
    private val defaultRefreshUpdatedTitlesUseCase: DefaultRefreshUpdatedTitlesUseCase
) : DefaultGetUpdatedTitlesUseCase {
    override fun execute(dataRequestingValue: DataRequestingValue<TitleRequestField>): Flow<DomainResult<List<DomainTitle>>> {
        // combine emits only after both flows have produced a value. Later emissions from either
        // side re-run the transform, which always returns the latest titles result.
        return combine(
            titlesRepository.getUpdatedTitles(requestFields = dataRequestingValue.fields).filterSuccessOrError(),
            flow<DomainResult<Any?>> {
                // Emitted before the refresh runs, so combine can start forwarding titles without
                // waiting for the refresh to finish.
                emit(DomainResult.loading())
                defaultRefreshUpdatedTitlesUseCase.execute()
                DomainResult.success(null)
            }.catch { e ->
                emit(DomainResult.error(e))
            }
        ) { res, _ ->
            res
        }
    }
}
