/*
 * Supplies section titles for a request by handing the inherited executeStrategy three steps: a
 * stored lookup, a remote fetch and a save of the fetched list.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.use_case.SectionDataUseCase
import com.weldaren.inkr.reader.domain.use_case.app.SaveSectionTitleUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

class GetEditorialBaseTitlesUseCaseImpl(
    private val sectionTitleRepository: SectionTitleRepository,
    private val saveSectionTitleUseCase: SaveSectionTitleUseCase
) : SectionDataUseCase<List<SectionTitle>>(), GetEditorialBaseTitlesUseCase {
    override fun execute(dataRequestBody: DataRequestBody): Flow<DomainResult<List<SectionTitle>>> =
        executeStrategy(
            databaseQuery = {
                sectionTitleRepository.titles(ids = dataRequestBody.ids)
            },
            networkCall = {
                sectionTitleRepository.fetchTitles(dataRequestBody = dataRequestBody)
            },
            saveCallResult = {
                it?.run {
                    // A null result is skipped, and the trailing Unit makes the lambda return Unit
                    // whatever the save returns.
                    saveSectionTitleUseCase.execute(titles = this)
                }
                Unit
            }
        )
}
