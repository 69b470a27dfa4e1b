/*
 * Loads all CMS catalog titles by giving SingleSourceStrategyUseCase a database query, a network
 * fetch and a save step, all backed by one repository.
 */
package com.weldaren.inkr.reader.domain.use_case.cms

import com.weldaren.inkr.reader.domain.entities.title.cms.CMSCatalogTitle
import com.weldaren.inkr.reader.domain.repository.cms.CMSTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.SingleSourceStrategyUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

internal class CMSGetAllTitleUseCaseImpl(
    private val cmsTitlesRepository: CMSTitlesRepository
) : SingleSourceStrategyUseCase<List<CMSCatalogTitle>>(), CMSGetAllTitleUseCase {
    override fun execute(): Flow<DomainResult<List<CMSCatalogTitle>>> {
        // The flow from executeStrategy is returned unchanged, so the order and combination of the
        // three steps are up to that base class.
        return executeStrategy(
            databaseQuery = { cmsTitlesRepository.titles() },
            networkCall = { cmsTitlesRepository.fetchTitles() },
            saveCallResult = { titles ->
                if (titles != null) {
                    // A null fetch result is skipped, so nothing is stored when the network call
                    // yields no titles.
                    cmsTitlesRepository.add(titles)
                }
            }
        )
    }
}
