/*
 * Builds the update titles flow by giving the inherited strategy helper two sources: a query on
 * the update titles repository and a network step that runs the subscribed titles refresh.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import com.weldaren.inkr.reader.domain.repository.update.UpdateTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.SingleSourceStrategyUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

internal class GetUpdateTitlesUseCaseImpl(
    private val updateTitlesRepository: UpdateTitlesRepository,
    private val refreshUpdateTitlesUseCase: RefreshUpdateTitlesUseCase,
) : SingleSourceStrategyUseCase<List<UpdateTitle>>(), GetUpdateTitlesUseCase {
    override fun execute(): Flow<DomainResult<List<UpdateTitle>>> {
        return executeStrategy(
            databaseQuery = {
                updateTitlesRepository.titles()
            },
            networkCall = {
                refreshUpdateTitlesUseCase.execute()
                DomainResult.success(null)
            }
        ) {
            // The remote refresh already stores its data, nothing to save here
        }
    }
}
