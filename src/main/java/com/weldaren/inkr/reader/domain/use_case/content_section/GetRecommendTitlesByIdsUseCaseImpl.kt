/*
 * Fetches recommended section titles for a request's ids by handing executeStrategy from
 * SectionDataUseCase three steps: a local query by ids, a network fetch and a save. The network
 * step turns a successful but empty reply into an error when ids were requested. The save step
 * stores only non-null lists.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.use_case.SectionDataUseCase
import com.weldaren.inkr.reader.domain.use_case.app.SaveSectionTitleUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

class GetRecommendTitlesByIdsUseCaseImpl constructor(
    private val sectionTitleRepository: SectionTitleRepository,
    private val saveSectionTitleUseCase: SaveSectionTitleUseCase,
) : SectionDataUseCase<List<SectionTitle>>(), GetRecommendTitlesByIdsUseCase {
    override fun execute(dataRequestBody: DataRequestBody): Flow<DomainResult<List<SectionTitle>>> {
        return executeStrategy(
            databaseQuery = { sectionTitleRepository.titles(dataRequestBody.ids) },
            networkCall = {
                val result = sectionTitleRepository.fetchTitles(dataRequestBody)
                if (result.status == DomainResult.Status.SUCCESS &&
                    (result.data.isNullOrEmpty()) && !dataRequestBody.ids.isNullOrEmpty()
                ) {
                    // A successful fetch with null or empty data fails only when ids were
                    // requested: ids [3, 7] with an empty reply ends here, while no ids and an
                    // empty reply still count as success.
                    DomainResult.error(Exception("Error when convert banner titles"))
                } else if (result.status == DomainResult.Status.SUCCESS) {
                    DomainResult.success(result.data)
                } else {
                    // Non-success results pass through unchanged.
                    result
                }
            },
            saveCallResult = { banner ->
                banner?.let {
                    saveSectionTitleUseCase.execute(banner)
                }
            }
        )
    }
}
